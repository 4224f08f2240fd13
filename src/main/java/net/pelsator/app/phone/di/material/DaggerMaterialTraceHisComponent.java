/*
 * Builds the object graph for MaterialTraceHisFragment. Builder collects a FragmentModule, an
 * ApplicationComponent and an optional MaterialTraceHisModule; build() checks them and
 * initialize() assigns the provider fields. Shared services (executors, data operators, network
 * status, context, caches, image loader) are read from the ApplicationComponent. The template,
 * state, material and user repositories, each built from a remote and a local data source, feed a
 * MaterialTraceRecodRepository. The module wraps that repository, its use case and an AuthCache,
 * each memoized with DoubleCheck. inject() sets a presenter, built from the use case and auth
 * cache, and an adapter, built from the context and image loader, on the fragment.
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
import net.pelsator.app.data.material.MaterialRepository;
import net.pelsator.app.data.material.MaterialRepository_Factory;
import net.pelsator.app.data.material.source.local.MaterialLocalDataSource;
import net.pelsator.app.data.material.source.local.MaterialLocalDataSource_Factory;
import net.pelsator.app.data.material.source.remote.MaterialRemoteDataSource;
import net.pelsator.app.data.material.source.remote.MaterialRemoteDataSource_Factory;
import net.pelsator.app.data.repository.material.MaterialTraceRecodRepository;
import net.pelsator.app.data.repository.material.MaterialTraceRecodRepository_Factory;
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
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialTraceRecodUseCase;
import net.pelsator.app.domain.interactor.material.MaterialTraceRecodUseCase_Factory;
import net.pelsator.app.domain.repository.material.IMaterialTraceRecodRepository;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceHisAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceHisAdapter_Factory;
import net.pelsator.app.phone.modules.material.presenter.MaterialTraceHisPresenter;
import net.pelsator.app.phone.modules.material.presenter.MaterialTraceHisPresenter_Factory;
import net.pelsator.app.phone.modules.material.ui.MaterialTraceHisFragment;
import net.pelsator.app.phone.modules.material.ui.MaterialTraceHisFragment_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.basebusiness.model.user.source.UsersRepository_Factory;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource_Factory;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource_Factory;

public final class DaggerMaterialTraceHisComponent implements MaterialTraceHisComponent {
  /**
   * Memoized per component instance, as is each provider created through DoubleCheck.provider
   * below.
   */
  private Provider<Fragment> fragmentProvider;
  private Provider<IThreadExecutor> threadExecutorProvider;
  private Provider<IPostExecutionThread> postExecutionThreadProvider;
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private Provider<AppNetStatus> appNetStatusProvider;
  private Provider<TraceTemplateRemoteDataSource> traceTemplateRemoteDataSourceProvider;
  private Provider<TraceTemplateLocalDataSource> traceTemplateLocalDataSourceProvider;
  private Provider<TraceTemplateRepository> traceTemplateRepositoryProvider;
  private Provider<TraceStateRemoteDataSource> traceStateRemoteDataSourceProvider;
  private Provider<TraceStateLocalDataSource> traceStateLocalDataSourceProvider;
  private Provider<TraceStateRepository> traceStateRepositoryProvider;
  private Provider<MaterialRemoteDataSource> materialRemoteDataSourceProvider;
  private Provider<MaterialLocalDataSource> materialLocalDataSourceProvider;
  private Provider<MaterialRepository> materialRepositoryProvider;
  private Provider<UsersLocalDataSource> usersLocalDataSourceProvider;
  private Provider<UsersRemoteDataSource> usersRemoteDataSourceProvider;
  private Provider<UsersRepository> usersRepositoryProvider;
  private Provider<MaterialTraceRecodRepository> materialTraceRecodRepositoryProvider;
  /**
   * The single IMaterialTraceRecodRepository of this component, produced by the module from the
   * concrete repository and shared by every use case built here.
   */
  private Provider<IMaterialTraceRecodRepository> provideMaterialTraceRecodRepositoryProvider;
  private Provider<MaterialTraceRecodUseCase> materialTraceRecodUseCaseProvider;
  private Provider<ParametersUseCase> provideMaterialTraceRecodUseCaseProvider;
  private Provider<Context> contextProvider;
  private Provider<AppBaseCache> appBaseCacheProvider;
  /**
   * Memoized, so the presenter always receives the same AuthCache instance for the lifetime of
   * this component.
   */
  private Provider<AuthCache> provideAuthCacheProvider;
  private Provider<MaterialTraceHisPresenter> materialTraceHisPresenterProvider;
  private Provider<BimImageLoader> bimImageLoaderProvider;
  private Provider<MaterialTraceHisAdapter> materialTraceHisAdapterProvider;
  private MembersInjector<MaterialTraceHisFragment> materialTraceHisFragmentMembersInjector;

  /**
   * Reached only through Builder.build(), after the required parts have been checked.
   */
  private DaggerMaterialTraceHisComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before any factory that takes it, since factories keep the
   * reference passed in. contextProvider is assigned late, but still before its first users, the
   * auth cache and the adapter; moving it below them would hand those factories null.
   */
  private void initialize(final Builder builder) {

    this.fragmentProvider =
        DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));

    // Calls threadExecutor() on every get(); a null result throws NullPointerException with the
    // message below. The other ApplicationComponent adapters in this method behave the same way.
    this.threadExecutorProvider =
        new Factory<IThreadExecutor>() {
          // Copied from the Builder when initialize() runs, so later setter calls on the Builder
          // have no effect here.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<IPostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IPostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appDataOperatorsProvider =
        new Factory<AppDataOperatorsImpl>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppDataOperatorsImpl get() {
            return Preconditions.checkNotNull(
                applicationComponent.appDataOperators(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appNetStatusProvider =
        new Factory<AppNetStatus>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppNetStatus get() {
            return Preconditions.checkNotNull(
                applicationComponent.appNetStatus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both template data sources are built only from the data operators; the same pattern repeats
    // for trace state, material and users.
    this.traceTemplateRemoteDataSourceProvider =
        TraceTemplateRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.traceTemplateLocalDataSourceProvider =
        TraceTemplateLocalDataSource_Factory.create(appDataOperatorsProvider);

    // Arguments follow the factory's order: network status, then remote source, then local source.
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

    // Not memoized; each get() of the material repository asks these factories again.
    this.materialRemoteDataSourceProvider =
        MaterialRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.materialLocalDataSourceProvider =
        MaterialLocalDataSource_Factory.create(appDataOperatorsProvider);

    // Unlike the template and state repositories, this one also receives the data operators
    // directly, before its two sources.
    this.materialRepositoryProvider =
        MaterialRepository_Factory.create(
            appNetStatusProvider,
            appDataOperatorsProvider,
            materialRemoteDataSourceProvider,
            materialLocalDataSourceProvider);

    this.usersLocalDataSourceProvider =
        UsersLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.usersRemoteDataSourceProvider =
        UsersRemoteDataSource_Factory.create(appDataOperatorsProvider);

    // Here the local source comes before the remote one, matching this factory's parameter order
    // rather than that of the template and state repositories.
    this.usersRepositoryProvider =
        UsersRepository_Factory.create(
            appNetStatusProvider, usersLocalDataSourceProvider, usersRemoteDataSourceProvider);

    // Joins all four repositories with the data operators and network status; argument order must
    // match the factory's parameter list.
    this.materialTraceRecodRepositoryProvider =
        MaterialTraceRecodRepository_Factory.create(
            appDataOperatorsProvider,
            traceTemplateRepositoryProvider,
            traceStateRepositoryProvider,
            materialRepositoryProvider,
            appNetStatusProvider,
            usersRepositoryProvider);

    // The first get() asks the module for the repository, which pulls one
    // MaterialTraceRecodRepository from the unmemoized provider above; later calls reuse that
    // result.
    this.provideMaterialTraceRecodRepositoryProvider =
        DoubleCheck.provider(
            MaterialTraceHisModule_ProvideMaterialTraceRecodRepositoryFactory.create(
                builder.materialTraceHisModule, materialTraceRecodRepositoryProvider));

    // Combines the worker executor, the post-execution thread and the memoized repository; the
    // no-op members injector sets no fields after construction.
    this.materialTraceRecodUseCaseProvider =
        MaterialTraceRecodUseCase_Factory.create(
            MembersInjectors.<MaterialTraceRecodUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideMaterialTraceRecodRepositoryProvider);

    // Memoized, so every presenter built by this component shares one use case instance.
    this.provideMaterialTraceRecodUseCaseProvider =
        DoubleCheck.provider(
            MaterialTraceHisModule_ProvideMaterialTraceRecodUseCaseFactory.create(
                builder.materialTraceHisModule, materialTraceRecodUseCaseProvider));

    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appBaseCacheProvider =
        new Factory<AppBaseCache>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppBaseCache get() {
            return Preconditions.checkNotNull(
                applicationComponent.appBaseCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built once from the context and base cache by the module; both providers must already be
    // assigned at this point.
    this.provideAuthCacheProvider =
        DoubleCheck.provider(
            MaterialTraceHisModule_ProvideAuthCacheFactory.create(
                builder.materialTraceHisModule, contextProvider, appBaseCacheProvider));

    // Not memoized, so each inject() call gets a new request to the factory, while the use case
    // and auth cache it receives are the shared ones.
    this.materialTraceHisPresenterProvider =
        MaterialTraceHisPresenter_Factory.create(
            provideMaterialTraceRecodUseCaseProvider, provideAuthCacheProvider);

    // Reads bimImageLoader() on each get(); used only by the adapter factory below.
    this.bimImageLoaderProvider =
        new Factory<BimImageLoader>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public BimImageLoader get() {
            return Preconditions.checkNotNull(
                applicationComponent.bimImageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The adapter takes the context and image loader, and its no-op members injector sets nothing
    // after construction.
    this.materialTraceHisAdapterProvider =
        MaterialTraceHisAdapter_Factory.create(
            MembersInjectors.<MaterialTraceHisAdapter>noOp(), contextProvider, bimImageLoaderProvider);

    // Binds the presenter and adapter providers to the fragment's injected members; neither
    // provider runs until inject() is called.
    this.materialTraceHisFragmentMembersInjector =
        MaterialTraceHisFragment_MembersInjector.create(
            materialTraceHisPresenterProvider, materialTraceHisAdapterProvider);
  }

  /**
   * Call with the fragment before it uses its presenter or adapter; each call requests both again
   * from their providers.
   */
  @Override
  public void inject(MaterialTraceHisFragment materialTraceHisFragment) {
    materialTraceHisFragmentMembersInjector.injectMembers(materialTraceHisFragment);
  }

  public static final class Builder {
    private MaterialTraceHisModule materialTraceHisModule;

    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * fragmentModule and applicationComponent are required and a missing one throws
     * IllegalStateException naming its type; the trace history module defaults to a new instance.
     */
    public MaterialTraceHisComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (materialTraceHisModule == null) {
        this.materialTraceHisModule = new MaterialTraceHisModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaterialTraceHisComponent(this);
    }

    /**
     * Rejects null immediately through checkNotNull instead of failing later in build().
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Optional; passing a module replaces the default one that build() would create.
     */
    public Builder materialTraceHisModule(MaterialTraceHisModule materialTraceHisModule) {
      this.materialTraceHisModule = Preconditions.checkNotNull(materialTraceHisModule);
      return this;
    }

    /**
     * If set more than once the last value wins; it is read into the providers only when build()
     * runs initialize().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
