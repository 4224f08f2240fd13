/*
 * Wires the object graph for the model-view screen and injects it into a ModelViewActivity.
 * Builder collects two modules, an optional AuthModule and the ApplicationComponent, fills in
 * defaults, and hands itself to the private constructor, which runs initialize once to assign
 * every provider field in dependency order. Application-level values are fetched on demand through
 * the ApplicationComponent, and a null result there becomes an exception. Data sources,
 * repositories, use cases and the update manager are built from those values and feed the
 * presenter provider. inject then passes the activity to a members injector built from the
 * presenter, network-status and base-cache providers.
 */
package net.pelsator.app.phone.di.model;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.FileManager_Factory;
import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.cache.model.ModelOpenHisCache;
import net.pelsator.app.data.cache.model.ModelOpenHisCache_Factory;
import net.pelsator.app.data.entity.EntityRepository;
import net.pelsator.app.data.entity.EntityRepository_Factory;
import net.pelsator.app.data.entity.source.local.EntityLocalDataSource;
import net.pelsator.app.data.entity.source.local.EntityLocalDataSource_Factory;
import net.pelsator.app.data.entity.source.remote.EntityRemoteDataSource;
import net.pelsator.app.data.entity.source.remote.EntityRemoteDataSource_Factory;
import net.pelsator.app.data.entityextendproperties.EntityExtendPropertiesRepository;
import net.pelsator.app.data.entityextendproperties.EntityExtendPropertiesRepository_Factory;
import net.pelsator.app.data.entityextendproperties.source.local.EntityExtendPropertiesLocalDataSource;
import net.pelsator.app.data.entityextendproperties.source.local.EntityExtendPropertiesLocalDataSource_Factory;
import net.pelsator.app.data.entityextendproperties.source.remote.EntityExtendPropertiesRemoteDataSource;
import net.pelsator.app.data.entityextendproperties.source.remote.EntityExtendPropertiesRemoteDataSource_Factory;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper_Factory;
import net.pelsator.app.data.manager.update.UpdateManager;
import net.pelsator.app.data.manager.update.UpdateManager_Factory;
import net.pelsator.app.data.mixin.MixinRepository;
import net.pelsator.app.data.mixin.MixinRepository_Factory;
import net.pelsator.app.data.mixin.source.local.MixinLocalDataSource;
import net.pelsator.app.data.mixin.source.local.MixinLocalDataSource_Factory;
import net.pelsator.app.data.mixin.source.remote.MixinRemoteDataSource;
import net.pelsator.app.data.mixin.source.remote.MixinRemoteDataSource_Factory;
import net.pelsator.app.data.model.ModelsRepository;
import net.pelsator.app.data.model.ModelsRepository_Factory;
import net.pelsator.app.data.modeltags.TagsRepository;
import net.pelsator.app.data.modeltags.TagsRepository_Factory;
import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.app.data.offline.OfflineRepository_Factory;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.qrcode.QrCodeRepository_Factory;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource_Factory;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource_Factory;
import net.pelsator.app.data.repository.model.ModelDataRepository;
import net.pelsator.app.data.repository.model.ModelDataRepository_Factory;
import net.pelsator.app.data.repository.model.ModelSetInfoRepository;
import net.pelsator.app.data.repository.model.ModelSetInfoRepository_Factory;
import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.data.repository.model.ModelZoomManager_Factory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory_Factory;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource_Factory;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource_Factory;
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
import net.pelsator.app.domain.interactor.model.ModelSettingUseCase;
import net.pelsator.app.domain.interactor.model.ModelSettingUseCase_Factory;
import net.pelsator.app.domain.interactor.model.ModelUseCase;
import net.pelsator.app.domain.interactor.model.ModelUseCase_Factory;
import net.pelsator.app.domain.repository.model.IModelRepository;
import net.pelsator.app.domain.repository.model.IModelSettingRepository;
import net.pelsator.app.phone.di.auth.AuthModule;
import net.pelsator.app.phone.di.auth.AuthModule_ProvideAuthCacheFactory;
import net.pelsator.app.phone.modules.model.presenter.ModeViewPresenter;
import net.pelsator.app.phone.modules.model.presenter.ModeViewPresenter_Factory;
import net.pelsator.app.phone.modules.model.ui.activity.ModelViewActivity;
import net.pelsator.app.phone.modules.model.ui.activity.ModelViewActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

/**
 * Each instance owns its own provider graph, so the DoubleCheck caches below are shared only by
 * injections through the same component; building a second component yields separately cached
 * objects.
 */
public final class DaggerModelViewComponent implements ModelViewComponent {
  /**
   * Wrapped in DoubleCheck, so the Activity from the ActivityModule is obtained at most once per
   * component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Application-level bindings such as this one are backed by anonymous factories in initialize
   * that query the ApplicationComponent on every get().
   */
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<ModelViewPortMapper> modelViewPortMapperProvider;

  private Provider<Context> contextProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<ModelOpenHisCache> modelOpenHisCacheProvider;

  private Provider<ModelDataRepository> modelDataRepositoryProvider;

  private Provider<SelectionSetRemoteDataSource> selectionSetRemoteDataSourceProvider;

  private Provider<SelectionSetLocalDataSource> selectionSetLocalDataSourceProvider;

  private Provider<SelectionSetRepostory> selectionSetRepostoryProvider;

  private Provider<ModelZoomManager> modelZoomManagerProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  /**
   * Scoped with DoubleCheck: the first get() asks ModelViewModule for the IModelRepository, and
   * every later get() on this component returns that same object.
   */
  private Provider<IModelRepository> provideModelListRepositoryProvider;

  private Provider<ModelUseCase> modelUseCaseProvider;

  /**
   * Has the same type as provideModelSetUseCaseProvider; only the module method behind each
   * differs, so the two are told apart solely by their position in the presenter factory call.
   */
  private Provider<ParametersUseCase> provideModelListUseCaseProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<ModelSetInfoRepository> modelSetInfoRepositoryProvider;

  private Provider<IModelSettingRepository> provideModelSetRepositoryProvider;

  private Provider<ModelSettingUseCase> modelSettingUseCaseProvider;

  private Provider<ParametersUseCase> provideModelSetUseCaseProvider;

  /**
   * Scoped with DoubleCheck, so every consumer in this component sees one AuthCache.
   */
  private Provider<AuthCache> provideAuthCacheProvider;

  private Provider<EntityRemoteDataSource> entityRemoteDataSourceProvider;

  private Provider<EntityLocalDataSource> entityLocalDataSourceProvider;

  private Provider<EntityRepository> entityRepositoryProvider;

  private Provider<EntityExtendPropertiesRemoteDataSource>
      entityExtendPropertiesRemoteDataSourceProvider;

  private Provider<EntityExtendPropertiesLocalDataSource>
      entityExtendPropertiesLocalDataSourceProvider;

  private Provider<EntityExtendPropertiesRepository> entityExtendPropertiesRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<QrCodeRemoteDataSource> qrCodeRemoteDataSourceProvider;

  private Provider<QrCodeLocalDataSource> qrCodeLocalDataSourceProvider;

  private Provider<QrCodeRepository> qrCodeRepositoryProvider;

  private Provider<MixinRemoteDataSource> mixinRemoteDataSourceProvider;

  private Provider<MixinLocalDataSource> mixinLocalDataSourceProvider;

  private Provider<MixinRepository> mixinRepositoryProvider;

  private Provider<ModelsRepository> modelsRepositoryProvider;

  private Provider<TagsRepository> tagsRepositoryProvider;

  private Provider<TraceTemplateRemoteDataSource> traceTemplateRemoteDataSourceProvider;

  private Provider<TraceTemplateLocalDataSource> traceTemplateLocalDataSourceProvider;

  private Provider<TraceTemplateRepository> traceTemplateRepositoryProvider;

  private Provider<TraceStateRemoteDataSource> traceStateRemoteDataSourceProvider;

  private Provider<TraceStateLocalDataSource> traceStateLocalDataSourceProvider;

  private Provider<TraceStateRepository> traceStateRepositoryProvider;

  private Provider<UpdateManager> updateManagerProvider;

  private Provider<ModeViewPresenter> modeViewPresenterProvider;

  /**
   * Assigned last in initialize and used by inject for each activity passed in.
   */
  private MembersInjector<ModelViewActivity> modelViewActivityMembersInjector;

  private DaggerModelViewComponent(Builder builder) {
    // Only checked when Java assertions are enabled; build() always passes its own non-null
    // builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with all four fields null; build() decides which of them are required.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run top to bottom, and each factory receives the Provider objects held in the
   * fields at that moment, so a provider must be assigned before any line that passes it on.
   * Moving modelDataRepositoryProvider below modelZoomManagerProvider, for example, would hand a
   * null field to ModelZoomManager_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so repeated get() calls return the same Activity.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // The anonymous factory copies builder.applicationComponent into a final field when initialize
    // runs, so later changes to the builder do not affect it. Each get() asks the component again,
    // and Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // component returns null.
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

    // Same delegation pattern as appDataOperatorsProvider, reading the network status from the
    // application component.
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

    // The no-op members injector means nothing further is injected into the mapper after it is
    // constructed.
    this.modelViewPortMapperProvider =
        ModelViewPortMapper_Factory.create(MembersInjectors.<ModelViewPortMapper>noOp());

    // Same delegation pattern; this Context feeds the history cache, model data repository and
    // auth cache below.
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

    // Same delegation pattern; the executor goes to the history cache and to both use cases.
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

    // Needs threadExecutorProvider and contextProvider, both assigned above; the FileManager
    // factory is created inline and kept in no field.
    this.modelOpenHisCacheProvider =
        ModelOpenHisCache_Factory.create(
            MembersInjectors.<ModelOpenHisCache>noOp(),
            FileManager_Factory.create(),
            threadExecutorProvider,
            contextProvider);

    // Must follow modelOpenHisCacheProvider, which it takes as its second argument.
    this.modelDataRepositoryProvider =
        ModelDataRepository_Factory.create(
            contextProvider,
            modelOpenHisCacheProvider,
            appDataOperatorsProvider,
            appNetStatusProvider);

    // Each remote and local source here and below is built from appDataOperatorsProvider alone;
    // its repository then takes the net status first, then the remote source, then the local one.
    this.selectionSetRemoteDataSourceProvider =
        SelectionSetRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.selectionSetLocalDataSourceProvider =
        SelectionSetLocalDataSource_Factory.create(appDataOperatorsProvider);

    // Must come after both selection-set sources; the zoom manager and the update manager both
    // consume it.
    this.selectionSetRepostoryProvider =
        SelectionSetRepostory_Factory.create(
            appNetStatusProvider,
            selectionSetRemoteDataSourceProvider,
            selectionSetLocalDataSourceProvider);

    // All five inputs are assigned above, which fixes this line's place in the sequence.
    this.modelZoomManagerProvider =
        ModelZoomManager_Factory.create(
            appDataOperatorsProvider,
            appNetStatusProvider,
            modelViewPortMapperProvider,
            modelDataRepositoryProvider,
            selectionSetRepostoryProvider);

    // Same delegation pattern; both use cases receive this post-execution thread.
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

    // ModelViewModule receives modelDataRepositoryProvider, and DoubleCheck keeps the first
    // IModelRepository it yields for the life of this component.
    this.provideModelListRepositoryProvider =
        DoubleCheck.provider(
            ModelViewModule_ProvideModelListRepositoryFactory.create(
                builder.modelViewModule, modelDataRepositoryProvider));

    // Because the repository provider is scoped, every ModelUseCase built here shares one
    // IModelRepository, even though the use case itself gets no caching at this point.
    this.modelUseCaseProvider =
        ModelUseCase_Factory.create(
            MembersInjectors.<ModelUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideModelListRepositoryProvider);

    // Scoped: the presenter's list use case is created once per component through ModelViewModule.
    this.provideModelListUseCaseProvider =
        DoubleCheck.provider(
            ModelViewModule_ProvideModelListUseCaseFactory.create(
                builder.modelViewModule, modelUseCaseProvider));

    // Same delegation pattern; the base cache goes to the settings repository, the auth cache, the
    // presenter and the activity injector.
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

    // Depends only on appBaseCacheProvider, so it may sit anywhere after that assignment.
    this.modelSetInfoRepositoryProvider = ModelSetInfoRepository_Factory.create(appBaseCacheProvider);

    // Scoped the same way as provideModelListRepositoryProvider, with the settings repository as
    // its input.
    this.provideModelSetRepositoryProvider =
        DoubleCheck.provider(
            ModelViewModule_ProvideModelSetRepositoryFactory.create(
                builder.modelViewModule, modelSetInfoRepositoryProvider));

    // Mirrors modelUseCaseProvider with the settings repository in place of the model repository.
    this.modelSettingUseCaseProvider =
        ModelSettingUseCase_Factory.create(
            MembersInjectors.<ModelSettingUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideModelSetRepositoryProvider);

    // Scoped: one settings ParametersUseCase per component.
    this.provideModelSetUseCaseProvider =
        DoubleCheck.provider(
            ModelViewModule_ProvideModelSetUseCaseFactory.create(
                builder.modelViewModule, modelSettingUseCaseProvider));

    // Uses builder.authModule, which build() replaces with a default AuthModule when none was set,
    // so it is never null here.
    this.provideAuthCacheProvider =
        DoubleCheck.provider(
            AuthModule_ProvideAuthCacheFactory.create(
                builder.authModule, contextProvider, appBaseCacheProvider));

    this.entityRemoteDataSourceProvider =
        EntityRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.entityLocalDataSourceProvider =
        EntityLocalDataSource_Factory.create(appDataOperatorsProvider);

    // Follows the source-pair pattern: the net status, then the remote source, then the local
    // source.
    this.entityRepositoryProvider =
        EntityRepository_Factory.create(
            appNetStatusProvider, entityRemoteDataSourceProvider, entityLocalDataSourceProvider);

    this.entityExtendPropertiesRemoteDataSourceProvider =
        EntityExtendPropertiesRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.entityExtendPropertiesLocalDataSourceProvider =
        EntityExtendPropertiesLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.entityExtendPropertiesRepositoryProvider =
        EntityExtendPropertiesRepository_Factory.create(
            appNetStatusProvider,
            entityExtendPropertiesRemoteDataSourceProvider,
            entityExtendPropertiesLocalDataSourceProvider);

    // Takes only appDataOperatorsProvider, with no source pair behind it.
    this.offlineRepositoryProvider = OfflineRepository_Factory.create(appDataOperatorsProvider);

    this.qrCodeRemoteDataSourceProvider =
        QrCodeRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.qrCodeLocalDataSourceProvider =
        QrCodeLocalDataSource_Factory.create(appDataOperatorsProvider);

    // Follows the same source-pair pattern as the entity repository.
    this.qrCodeRepositoryProvider =
        QrCodeRepository_Factory.create(
            appNetStatusProvider, qrCodeRemoteDataSourceProvider, qrCodeLocalDataSourceProvider);

    this.mixinRemoteDataSourceProvider =
        MixinRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.mixinLocalDataSourceProvider =
        MixinLocalDataSource_Factory.create(appDataOperatorsProvider);

    // Follows the same source-pair pattern as the entity repository.
    this.mixinRepositoryProvider =
        MixinRepository_Factory.create(
            appNetStatusProvider, mixinRemoteDataSourceProvider, mixinLocalDataSourceProvider);

    // Takes app data operators and net status directly rather than a source pair, as does
    // tagsRepositoryProvider.
    this.modelsRepositoryProvider =
        ModelsRepository_Factory.create(appDataOperatorsProvider, appNetStatusProvider);

    this.tagsRepositoryProvider =
        TagsRepository_Factory.create(appDataOperatorsProvider, appNetStatusProvider);

    this.traceTemplateRemoteDataSourceProvider =
        TraceTemplateRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.traceTemplateLocalDataSourceProvider =
        TraceTemplateLocalDataSource_Factory.create(appDataOperatorsProvider);

    // Follows the same source-pair pattern as the entity repository.
    this.traceTemplateRepositoryProvider =
        TraceTemplateRepository_Factory.create(
            appNetStatusProvider,
            traceTemplateRemoteDataSourceProvider,
            traceTemplateLocalDataSourceProvider);

    this.traceStateRemoteDataSourceProvider =
        TraceStateRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.traceStateLocalDataSourceProvider =
        TraceStateLocalDataSource_Factory.create(appDataOperatorsProvider);

    // Follows the same source-pair pattern as the entity repository.
    this.traceStateRepositoryProvider =
        TraceStateRepository_Factory.create(
            appNetStatusProvider,
            traceStateRemoteDataSourceProvider,
            traceStateLocalDataSourceProvider);

    // The eleven providers are matched to the factory by position, and every repository listed
    // must already be assigned. No DoubleCheck wraps these repositories here, so this component
    // adds no instance caching for them.
    this.updateManagerProvider =
        UpdateManager_Factory.create(
            appDataOperatorsProvider,
            entityRepositoryProvider,
            entityExtendPropertiesRepositoryProvider,
            offlineRepositoryProvider,
            qrCodeRepositoryProvider,
            selectionSetRepostoryProvider,
            mixinRepositoryProvider,
            modelsRepositoryProvider,
            tagsRepositoryProvider,
            traceTemplateRepositoryProvider,
            traceStateRepositoryProvider);

    // Both use-case arguments share the type ParametersUseCase: the list use case is the second
    // argument and the settings use case the third. Swapping them would still compile but would
    // feed the presenter the wrong use case.
    this.modeViewPresenterProvider =
        ModeViewPresenter_Factory.create(
            MembersInjectors.<ModeViewPresenter>noOp(),
            modelZoomManagerProvider,
            provideModelListUseCaseProvider,
            provideModelSetUseCaseProvider,
            appDataOperatorsProvider,
            appNetStatusProvider,
            appBaseCacheProvider,
            provideAuthCacheProvider,
            updateManagerProvider);

    // Assigned last because it needs modeViewPresenterProvider, the end of the chain built above.
    this.modelViewActivityMembersInjector =
        ModelViewActivity_MembersInjector.create(
            modeViewPresenterProvider, appNetStatusProvider, appBaseCacheProvider);
  }

  /**
   * Can be called for any number of activities; scoped objects are shared among them, while
   * unscoped ones come from their factories on each injection.
   */
  @Override
  public void inject(ModelViewActivity modelViewActivity) {
    // Hands the activity the presenter, net status and base cache, drawing each from its provider
    // at this moment.
    modelViewActivityMembersInjector.injectMembers(modelViewActivity);
  }

  /**
   * Collects the inputs for one component; the setters can be called in any order before build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ModelViewModule modelViewModule;

    private AuthModule authModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in source order, so a builder with neither activityModule nor
     * applicationComponent set fails on ActivityModule first. With activityModule set but
     * applicationComponent unset, the two defaults are filled in and then an IllegalStateException
     * names ApplicationComponent.
     */
    public ModelViewComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (modelViewModule == null) {
        // An optional module: when none is supplied, a new instance with the no-argument
        // constructor is used.
        this.modelViewModule = new ModelViewModule();
      }
      if (authModule == null) {
        // AuthModule is optional in the same way, and the default is kept in the builder.
        this.authModule = new AuthModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor reads these builder fields during initialize; fields changed after build()
      // reach only the component from a later build() call.
      return new DaggerModelViewComponent(this);
    }

    /**
     * A null argument fails at once with a NullPointerException rather than at build(); a repeated
     * call overwrites the earlier value, and returning this allows chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule; supplying a module here stops build() from creating its
     * default one.
     */
    public Builder modelViewModule(ModelViewModule modelViewModule) {
      this.modelViewModule = Preconditions.checkNotNull(modelViewModule);
      return this;
    }

    /**
     * Same null rule as the other setters; supplying a module here replaces the default
     * AuthModule.
     */
    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Required: build() throws if this was never set, and the anonymous factories in initialize
     * read it.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
