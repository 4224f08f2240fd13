/*
 * Wires the material-trace screens by building a graph of providers once, from a Builder's modules
 * and an application-level component, and then filling the dependency fields of three fragment
 * types on request. The Builder checks its inputs and hands itself to the private constructor,
 * whose initialize step creates every provider in dependency order. Application-wide services such
 * as the context, network status, data operators and image loader are fetched from the
 * ApplicationComponent on each request. Data sources feed repositories, the repositories feed a
 * MaterialManager, and that manager feeds both presenters. Only providers wrapped in DoubleCheck
 * keep one instance per component; the others are not cached here.
 */
package net.pelsator.app.phone.di.material;

import android.app.Fragment;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.manager.material.MaterialManager;
import net.pelsator.app.data.manager.material.MaterialManager_Factory;
import net.pelsator.app.data.material.MaterialRepository;
import net.pelsator.app.data.material.MaterialRepository_Factory;
import net.pelsator.app.data.material.source.local.MaterialLocalDataSource;
import net.pelsator.app.data.material.source.local.MaterialLocalDataSource_Factory;
import net.pelsator.app.data.material.source.remote.MaterialRemoteDataSource;
import net.pelsator.app.data.material.source.remote.MaterialRemoteDataSource_Factory;
import net.pelsator.app.data.materialstatistics.MaterialStatisticsRepository;
import net.pelsator.app.data.materialstatistics.MaterialStatisticsRepository_Factory;
import net.pelsator.app.data.materialstatistics.remote.MaterialStatisticRemoteDataSource;
import net.pelsator.app.data.materialstatistics.remote.MaterialStatisticRemoteDataSource_Factory;
import net.pelsator.app.data.tracestate.TraceStateRepository;
import net.pelsator.app.data.tracestate.TraceStateRepository_Factory;
import net.pelsator.app.data.tracestate.source.local.TraceStateLocalDataSource;
import net.pelsator.app.data.tracestate.source.local.TraceStateLocalDataSource_Factory;
import net.pelsator.app.data.tracestate.source.remote.TraceStateRemoteDataSource;
import net.pelsator.app.data.tracestate.source.remote.TraceStateRemoteDataSource_Factory;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository_Factory;
import net.pelsator.app.data.tracetemplate.source.local.TraceTemplateLocalDataSource;
import net.pelsator.app.data.tracetemplate.source.local.TraceTemplateLocalDataSource_Factory;
import net.pelsator.app.data.tracetemplate.source.remote.TraceTemplateRemoteDataSource;
import net.pelsator.app.data.tracetemplate.source.remote.TraceTemplateRemoteDataSource_Factory;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceAdapter_Factory;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceStateAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceStateAdapter_Factory;
import net.pelsator.app.phone.modules.material.presenter.MaterialTracePresenter;
import net.pelsator.app.phone.modules.material.presenter.MaterialTracePresenter_Factory;
import net.pelsator.app.phone.modules.material.presenter.MaterialTraceStatePresenter;
import net.pelsator.app.phone.modules.material.presenter.MaterialTraceStatePresenter_Factory;
import net.pelsator.app.phone.modules.material.ui.MaterialTraceFragment;
import net.pelsator.app.phone.modules.material.ui.MaterialTraceFragment_MembersInjector;
import net.pelsator.app.phone.modules.material.ui.fragment.MaterialTraceSettingFragment;
import net.pelsator.app.phone.modules.material.ui.fragment.MaterialTraceSettingFragment_MembersInjector;
import net.pelsator.app.phone.modules.material.ui.fragment.VolumeSettingFragment;
import net.pelsator.app.phone.modules.material.ui.fragment.VolumeSettingFragment_MembersInjector;
import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter;
import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter_Factory;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.basebusiness.model.cache.CacheRepostory_Factory;

/**
 * Each instance owns its own DoubleCheck caches, so two components built from separate builders do
 * not share the AuthCache they hold.
 */
public final class DaggerMaterialComponent implements MaterialComponent {
  private Provider<Fragment> fragmentProvider;

  private Provider<MaterialTraceAdapter> materialTraceAdapterProvider;

  private Provider<Context> contextProvider;

  private MembersInjector<MaterialTraceFragment> materialTraceFragmentMembersInjector;

  /**
   * Not cached here, so MaterialTracePresenter and MaterialTraceStatePresenter each get whatever
   * this factory returns on their own get() call; each call draws on seven upstream providers.
   */
  private Provider<MaterialManager> materialManagerProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  /**
   * Cached per component, so every MaterialTracePresenter created by this component receives the
   * same AuthCache.
   */
  private Provider<AuthCache> provideAuthCacheProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<MaterialRemoteDataSource> materialRemoteDataSourceProvider;

  private Provider<MaterialLocalDataSource> materialLocalDataSourceProvider;

  private Provider<MaterialRepository> materialRepositoryProvider;

  private Provider<TraceTemplateRemoteDataSource>
      traceTemplateRemoteDataSourceProvider;

  private Provider<TraceTemplateLocalDataSource> traceTemplateLocalDataSourceProvider;

  private Provider<TraceTemplateRepository> traceTemplateRepositoryProvider;

  private Provider<TraceStateRemoteDataSource> traceStateRemoteDataSourceProvider;

  private Provider<TraceStateLocalDataSource> traceStateLocalDataSourceProvider;

  private Provider<TraceStateRepository> traceStateRepositoryProvider;

  private Provider<CacheRepostory> cacheRepostoryProvider;

  private Provider<MaterialStatisticRemoteDataSource>
      materialStatisticRemoteDataSourceProvider;

  private Provider<MaterialStatisticsRepository> materialStatisticsRepositoryProvider;

  private Provider<MaterialTracePresenter> materialTracePresenterProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<MaterialTraceStateAdapter> materialTraceStateAdapterProvider;

  private Provider<MaterialTraceStatePresenter> materialTraceStatePresenterProvider;

  private MembersInjector<MaterialTraceSettingFragment>
      materialTraceSettingFragmentMembersInjector;

  private Provider<PhotoAdapter> photoAdapterProvider;

  private MembersInjector<VolumeSettingFragment> volumeSettingFragmentMembersInjector;

  /**
   * Reached only through Builder.build, which has already rejected a missing fragment module or
   * application component; the assert fires only when the JVM runs with assertions enabled.
   */
  private DaggerMaterialComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields in dependency order. Each factory keeps the provider objects it is given, so a
   * provider must be assigned before any line that passes it on; otherwise the factory would hold
   * null and fail on its first get(). For example, contextProvider is set before both
   * materialTraceAdapterProvider and provideAuthCacheProvider use it.
   */
  private void initialize(final Builder builder) {
    // Wrapped in DoubleCheck, so the module's fragment is read once and then reused for the life
    // of this component.
    this.fragmentProvider =
        DoubleCheck.provider(
            FragmentModule_FragmentFactory.create(builder.fragmentModule));
    // Anonymous factory that captures the application component at construction and asks it for
    // the context on every get(). A null result throws NullPointerException with the given message
    // instead of injecting null.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The noOp members injector means the adapter receives only its constructor arguments, with no
    // field injection afterwards.
    this.materialTraceAdapterProvider =
        MaterialTraceAdapter_Factory.create(
            MembersInjectors.<MaterialTraceAdapter>noOp(), contextProvider);
    // Same pattern as the context factory: each get() asks the application component for network
    // status, and a null result is rejected.
    this.appNetStatusProvider = new Factory<AppNetStatus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppNetStatus get() {
        return Preconditions.checkNotNull(
            applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppDataOperatorsImpl get() {
        return Preconditions.checkNotNull(
            applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appBaseCacheProvider = new Factory<AppBaseCache>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppBaseCache get() {
        return Preconditions.checkNotNull(
            applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The module method receives the context and base-cache providers. DoubleCheck ensures it runs
    // at most once per component, on first use.
    this.provideAuthCacheProvider =
        DoubleCheck.provider(
            MaterialModule_ProvideAuthCacheFactory.create(
                builder.materialModule, contextProvider, appBaseCacheProvider));
    this.materialRemoteDataSourceProvider =
        MaterialRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.materialLocalDataSourceProvider =
        MaterialLocalDataSource_Factory.create(appDataOperatorsProvider);
    // Of the repositories, only this one also takes the data operators directly, besides network
    // status and its remote and local sources.
    this.materialRepositoryProvider =
        MaterialRepository_Factory.create(
            appNetStatusProvider,
            appDataOperatorsProvider,
            materialRemoteDataSourceProvider,
            materialLocalDataSourceProvider);
    this.traceTemplateRemoteDataSourceProvider =
        TraceTemplateRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.traceTemplateLocalDataSourceProvider =
        TraceTemplateLocalDataSource_Factory.create(appDataOperatorsProvider);
    // Trace templates and trace states, below, follow the same shape: network status plus one
    // remote and one local source, each built from the data operators.
    this.traceTemplateRepositoryProvider =
        TraceTemplateRepository_Factory.create(
            appNetStatusProvider,
            traceTemplateRemoteDataSourceProvider,
            traceTemplateLocalDataSourceProvider);
    this.traceStateRemoteDataSourceProvider =
        TraceStateRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.traceStateLocalDataSourceProvider =
        TraceStateLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.traceStateRepositoryProvider =
        TraceStateRepository_Factory.create(
            appNetStatusProvider,
            traceStateRemoteDataSourceProvider,
            traceStateLocalDataSourceProvider);
    this.cacheRepostoryProvider =
        CacheRepostory_Factory.create(appDataOperatorsProvider);
    this.materialStatisticRemoteDataSourceProvider =
        MaterialStatisticRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.materialStatisticsRepositoryProvider =
        MaterialStatisticsRepository_Factory.create(
            appNetStatusProvider, materialStatisticRemoteDataSourceProvider);
    // Collects all four repositories plus the cache repository and base cache. Both presenters
    // below depend on it, so it must be assigned before them.
    this.materialManagerProvider =
        MaterialManager_Factory.create(
            appBaseCacheProvider,
            appNetStatusProvider,
            materialRepositoryProvider,
            traceTemplateRepositoryProvider,
            traceStateRepositoryProvider,
            cacheRepostoryProvider,
            materialStatisticsRepositoryProvider);
    // The trace presenter combines the data operators, the cached AuthCache and the manager; the
    // noOp injector skips field injection after construction.
    this.materialTracePresenterProvider =
        MaterialTracePresenter_Factory.create(
            MembersInjectors.<MaterialTracePresenter>noOp(),
            appDataOperatorsProvider,
            provideAuthCacheProvider,
            materialManagerProvider);
    // Each injectMembers call on this injector asks these three providers again at that moment.
    // Two fragments therefore share an object only where the provider behind it caches.
    this.materialTraceFragmentMembersInjector =
        MaterialTraceFragment_MembersInjector.create(
            materialTraceAdapterProvider, appNetStatusProvider, materialTracePresenterProvider);
    this.bimImageLoaderProvider = new Factory<BimImageLoader>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public BimImageLoader get() {
        return Preconditions.checkNotNull(
            applicationComponent.bimImageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The state adapter needs the image loader from the application component, which is why
    // bimImageLoaderProvider is assigned just above.
    this.materialTraceStateAdapterProvider =
        MaterialTraceStateAdapter_Factory.create(
            MembersInjectors.<MaterialTraceStateAdapter>noOp(),
            contextProvider,
            bimImageLoaderProvider);
    // Unlike the trace presenter, the state presenter needs only the manager, without AuthCache or
    // data operators.
    this.materialTraceStatePresenterProvider =
        MaterialTraceStatePresenter_Factory.create(
            MembersInjectors.<MaterialTraceStatePresenter>noOp(), materialManagerProvider);
    this.materialTraceSettingFragmentMembersInjector =
        MaterialTraceSettingFragment_MembersInjector.create(
            materialTraceStateAdapterProvider, materialTraceStatePresenterProvider);
    // The volume-setting fragment uses the moments package's photo adapter, built from the same
    // context and image-loader providers as the state adapter.
    this.photoAdapterProvider =
        PhotoAdapter_Factory.create(
            MembersInjectors.<PhotoAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    this.volumeSettingFragmentMembersInjector =
        VolumeSettingFragment_MembersInjector.create(photoAdapterProvider);
  }

  /**
   * Fills the injectable fields of the given fragment; it must run before the fragment uses its
   * adapter, network status or presenter.
   */
  @Override
  public void inject(MaterialTraceFragment materialTraceFragment) {
    materialTraceFragmentMembersInjector.injectMembers(materialTraceFragment);
  }

  @Override
  public void inject(MaterialTraceSettingFragment materialTraceSettingFragment) {
    materialTraceSettingFragmentMembersInjector.injectMembers(materialTraceSettingFragment);
  }

  @Override
  public void inject(VolumeSettingFragment volumeSettingFragment) {
    volumeSettingFragmentMembersInjector.injectMembers(volumeSettingFragment);
  }

  /**
   * Collects the two modules and the parent component. Each setter rejects null at once with
   * NullPointerException, so a piece that is simply never set surfaces only in build().
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private MaterialModule materialModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the fragment module, the material module and the application component, in that
     * order. The first and last are required and throw IllegalStateException naming the missing
     * type; a missing MaterialModule is replaced by a default one made with no arguments.
     */
    public MaterialComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (materialModule == null) {
        this.materialModule = new MaterialModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaterialComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder materialModule(MaterialModule materialModule) {
      this.materialModule = Preconditions.checkNotNull(materialModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
