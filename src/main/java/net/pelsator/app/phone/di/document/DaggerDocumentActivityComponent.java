/*
 * Builds and holds the object graph for two document screens, then fills their injected fields on
 * request. A Builder collects an activity module, an optional document module and the application
 * component, and its build() call runs initialize(), which wires every provider once.
 * Application-wide objects are fetched lazily from the application component, and the
 * repositories, data sources and zoom manager are layered on top of them. Only the activity and
 * the module-supplied cache repository are cached for the component's lifetime. The two inject
 * methods are usable only after build() has finished this wiring.
 */
package net.pelsator.app.phone.di.document;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.FileManager_Factory;
import net.pelsator.app.data.cache.model.ModelOpenHisCache;
import net.pelsator.app.data.cache.model.ModelOpenHisCache_Factory;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper_Factory;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.qrcode.QrCodeRepository_Factory;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource_Factory;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource_Factory;
import net.pelsator.app.data.repository.model.ModelDataRepository;
import net.pelsator.app.data.repository.model.ModelDataRepository_Factory;
import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.data.repository.model.ModelZoomManager_Factory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory_Factory;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource_Factory;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource_Factory;
import net.pelsator.app.phone.modules.document.react.DirectoryReactActivity;
import net.pelsator.app.phone.modules.document.react.DirectoryReactActivity_MembersInjector;
import net.pelsator.app.phone.modules.document.react.DocumentReactActivity;
import net.pelsator.app.phone.modules.document.react.DocumentReactActivity_MembersInjector;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.basebusiness.model.cache.CacheRepostory_Factory;

/**
 * Fields are set once in initialize() and not reassigned, so a single instance serves any number
 * of inject calls on the same thread of setup.
 */
public final class DaggerDocumentActivityComponent implements DocumentActivityComponent {
  private Provider<Activity> activityProvider;

  private MembersInjector<DirectoryReactActivity> directoryReactActivityMembersInjector;

  private MembersInjector<DocumentReactActivity> documentReactActivityMembersInjector;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<QrCodeRemoteDataSource> qrCodeRemoteDataSourceProvider;

  private Provider<QrCodeLocalDataSource> qrCodeLocalDataSourceProvider;

  private Provider<QrCodeRepository> qrCodeRepositoryProvider;

  private Provider<CacheRepostory> cacheRepostoryProvider;

  /**
   * Module-provided and memoized, unlike cacheRepostoryProvider above, which it wraps; both
   * activities receive this one, so they share one CacheRepostory per component.
   */
  private Provider<CacheRepostory> provideCacheRepostoryProvider;

  private Provider<ModelViewPortMapper> modelViewPortMapperProvider;

  private Provider<Context> contextProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<ModelOpenHisCache> modelOpenHisCacheProvider;

  private Provider<ModelDataRepository> modelDataRepositoryProvider;

  private Provider<SelectionSetRemoteDataSource> selectionSetRemoteDataSourceProvider;

  private Provider<SelectionSetLocalDataSource> selectionSetLocalDataSourceProvider;

  private Provider<SelectionSetRepostory> selectionSetRepostoryProvider;

  private Provider<ModelZoomManager> modelZoomManagerProvider;

  /**
   * Reached only through Builder.build(), which has already checked the required parts, so
   * initialize() can read them without null checks.
   */
  private DaggerDocumentActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call captures the provider references passed in at that moment,
   * so a provider must be assigned before any factory that takes it; moving
   * qrCodeRepositoryProvider above its data sources, for example, would capture nulls.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so every get() on this component yields the same
    // Activity.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Each get() asks the application component again rather than storing the result, and a null
    // answer throws a NullPointerException with this message.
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

    // The remote and local QR code sources both build on the same data-operators provider; neither
    // is cached here.
    this.qrCodeRemoteDataSourceProvider =
        QrCodeRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.qrCodeLocalDataSourceProvider =
        QrCodeLocalDataSource_Factory.create(appDataOperatorsProvider);

    // The repository takes the network-status provider together with both sources.
    this.qrCodeRepositoryProvider =
        QrCodeRepository_Factory.create(
            appNetStatusProvider, qrCodeRemoteDataSourceProvider, qrCodeLocalDataSourceProvider);

    // Unscoped, so used only as the input to the memoized module provider below.
    this.cacheRepostoryProvider = CacheRepostory_Factory.create(appDataOperatorsProvider);

    // The module's provide method receives cacheRepostoryProvider; with DoubleCheck it runs at
    // most once per component.
    this.provideCacheRepostoryProvider =
        DoubleCheck.provider(
            DocumentActivityModule_ProvideCacheRepostoryFactory.create(
                builder.documentActivityModule, cacheRepostoryProvider));

    // The no-op members injector means the mapper gets no field injection after construction.
    this.modelViewPortMapperProvider =
        ModelViewPortMapper_Factory.create(MembersInjectors.<ModelViewPortMapper>noOp());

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

    this.threadExecutorProvider =
        new Factory<IThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The file manager factory needs no inputs; the executor and context come lazily from the
    // application component.
    this.modelOpenHisCacheProvider =
        ModelOpenHisCache_Factory.create(
            MembersInjectors.<ModelOpenHisCache>noOp(),
            FileManager_Factory.create(),
            threadExecutorProvider,
            contextProvider);

    // Reuses the history-cache provider assigned just above, which is why that assignment comes
    // first.
    this.modelDataRepositoryProvider =
        ModelDataRepository_Factory.create(
            contextProvider,
            modelOpenHisCacheProvider,
            appDataOperatorsProvider,
            appNetStatusProvider);

    this.selectionSetRemoteDataSourceProvider =
        SelectionSetRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.selectionSetLocalDataSourceProvider =
        SelectionSetLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.selectionSetRepostoryProvider =
        SelectionSetRepostory_Factory.create(
            appNetStatusProvider,
            selectionSetRemoteDataSourceProvider,
            selectionSetLocalDataSourceProvider);

    // Last of the data providers because it depends on the mapper, model repository and
    // selection-set repository built earlier.
    this.modelZoomManagerProvider =
        ModelZoomManager_Factory.create(
            appDataOperatorsProvider,
            appNetStatusProvider,
            modelViewPortMapperProvider,
            modelDataRepositoryProvider,
            selectionSetRepostoryProvider);

    // The six providers are handed in the order the injector expects; the document injector below
    // receives the identical list.
    this.directoryReactActivityMembersInjector =
        DirectoryReactActivity_MembersInjector.create(
            appBaseCacheProvider,
            appNetStatusProvider,
            appDataOperatorsProvider,
            qrCodeRepositoryProvider,
            provideCacheRepostoryProvider,
            modelZoomManagerProvider);

    this.documentReactActivityMembersInjector =
        DocumentReactActivity_MembersInjector.create(
            appBaseCacheProvider,
            appNetStatusProvider,
            appDataOperatorsProvider,
            qrCodeRepositoryProvider,
            provideCacheRepostoryProvider,
            modelZoomManagerProvider);
  }

  /**
   * Delegates to the injector, which pulls each dependency from its provider at call time, so
   * repeated calls may set fresh instances except for the memoized cache repository.
   */
  @Override
  public void inject(DirectoryReactActivity reactActivity) {
    directoryReactActivityMembersInjector.injectMembers(reactActivity);
  }

  /**
   * Works like the directory variant, with the same six dependencies.
   */
  @Override
  public void inject(DocumentReactActivity reactActivity) {
    documentReactActivityMembersInjector.injectMembers(reactActivity);
  }

  /**
   * Setters reject null with a NullPointerException; build() then checks which parts are still
   * unset.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private DocumentActivityModule documentActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Of the three parts, the activity module and application component are required, while the
     * document module falls back to a new default instance; each build() call creates a separate
     * component.
     */
    public DocumentActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Missing here is allowed: a fresh module is created instead of failing.
      if (documentActivityModule == null) {
        this.documentActivityModule = new DocumentActivityModule();
      }
      // Checked after the default module is filled in, so a missing application component throws
      // even though the document module was defaulted.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDocumentActivityComponent(this);
    }

    /**
     * Required; passing null fails immediately instead of at build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional; calling it overrides the default module that build() would otherwise create.
     */
    public Builder documentActivityModule(DocumentActivityModule documentActivityModule) {
      this.documentActivityModule = Preconditions.checkNotNull(documentActivityModule);
      return this;
    }

    /**
     * Required; the lazy factories read their values from this component on every get().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
