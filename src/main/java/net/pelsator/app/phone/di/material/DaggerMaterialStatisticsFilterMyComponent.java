/*
 * Builds the object graph for MaterialStatisticsMyFilterActivity with Dagger and fills that
 * activity's injected fields. A Builder collects an ActivityModule, an ApplicationComponent and an
 * optional MaterialStatisticsFilterMyModule; build checks them and the constructor runs initialize
 * once. initialize creates a chain of Providers in dependency order: data sources feed
 * repositories, repositories feed the module's repository interfaces, those feed two use cases,
 * and the use cases feed the presenter. App-wide objects are fetched from the ApplicationComponent
 * on each get. inject then passes the presenter and the search adapter to the activity through one
 * MembersInjector.
 */
package net.pelsator.app.phone.di.material;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.authTemplate.AuthTemplateRepository;
import net.pelsator.app.data.authTemplate.AuthTemplateRepository_Factory;
import net.pelsator.app.data.authTemplate.source.local.AuthTemplateLocalDataSource;
import net.pelsator.app.data.authTemplate.source.local.AuthTemplateLocalDataSource_Factory;
import net.pelsator.app.data.authTemplate.source.remote.AuthTemplateRemoteDataSource;
import net.pelsator.app.data.authTemplate.source.remote.AuthTemplateRemoteDataSource_Factory;
import net.pelsator.app.data.manager.MaterialTraceManager;
import net.pelsator.app.data.manager.MaterialTraceManager_Factory;
import net.pelsator.app.data.material.MaterialRepository;
import net.pelsator.app.data.material.MaterialRepository_Factory;
import net.pelsator.app.data.material.source.local.MaterialLocalDataSource;
import net.pelsator.app.data.material.source.local.MaterialLocalDataSource_Factory;
import net.pelsator.app.data.material.source.remote.MaterialRemoteDataSource;
import net.pelsator.app.data.material.source.remote.MaterialRemoteDataSource_Factory;
import net.pelsator.app.data.repository.material.MaterialStatisticsFilterRepository;
import net.pelsator.app.data.repository.material.MaterialStatisticsFilterRepository_Factory;
import net.pelsator.app.data.repository.material.MaterialTraceNewRepository;
import net.pelsator.app.data.repository.material.MaterialTraceNewRepository_Factory;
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
import net.pelsator.app.domain.interactor.material.MaterialStatisticsFilterUseCase;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsFilterUseCase_Factory;
import net.pelsator.app.domain.interactor.material.MaterialTraceNewUseCase;
import net.pelsator.app.domain.interactor.material.MaterialTraceNewUseCase_Factory;
import net.pelsator.app.domain.repository.material.IMaterialStatisticsFilterRepository;
import net.pelsator.app.domain.repository.material.IMaterialTaceNewRepository;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceRecordSearchAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceRecordSearchAdapter_Factory;
import net.pelsator.app.phone.modules.material.presenter.MaterialStatisticsMyFilterPresenter;
import net.pelsator.app.phone.modules.material.presenter.MaterialStatisticsMyFilterPresenter_Factory;
import net.pelsator.app.phone.modules.material.ui.MaterialStatisticsMyFilterActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialStatisticsMyFilterActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.basebusiness.model.user.source.UsersRepository_Factory;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource_Factory;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource_Factory;

/**
 * Holds one Provider per binding, all assigned in initialize; the activity and the two
 * module-provided repository interfaces are wrapped in DoubleCheck, so each of those yields a
 * single instance per component, while the other providers are not memoized here.
 */
public final class DaggerMaterialStatisticsFilterMyComponent implements MaterialStatisticsFilterMyComponent {
  /**
   * Backed by the ActivityModule passed to the Builder and cached, so every get on this component
   * returns the same Activity.
   */
  private Provider<Activity> activityProvider;
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private Provider<AppNetStatus> appNetStatusProvider;
  private Provider<AuthTemplateRemoteDataSource> authTemplateRemoteDataSourceProvider;
  private Provider<AuthTemplateLocalDataSource> authTemplateLocalDataSourceProvider;
  private Provider<AuthTemplateRepository> authTemplateRepositoryProvider;
  private Provider<TraceTemplateRemoteDataSource> traceTemplateRemoteDataSourceProvider;
  private Provider<TraceTemplateLocalDataSource> traceTemplateLocalDataSourceProvider;
  private Provider<TraceTemplateRepository> traceTemplateRepositoryProvider;
  private Provider<TraceStateRemoteDataSource> traceStateRemoteDataSourceProvider;
  private Provider<TraceStateLocalDataSource> traceStateLocalDataSourceProvider;
  private Provider<TraceStateRepository> traceStateRepositoryProvider;
  /**
   * Concrete repository binding, consumed only by the module method that exposes it as
   * IMaterialStatisticsFilterRepository below.
   */
  private Provider<MaterialStatisticsFilterRepository> materialStatisticsFilterRepositoryProvider;
  /**
   * Interface binding that the use case depends on; cached by DoubleCheck, so all consumers in
   * this component share one instance.
   */
  private Provider<IMaterialStatisticsFilterRepository> provideMaterialStatisticsFilterRepositoryProvider;
  private Provider<IThreadExecutor> threadExecutorProvider;
  private Provider<IPostExecutionThread> postExecutionThreadProvider;
  private Provider<MaterialStatisticsFilterUseCase> materialStatisticsFilterUseCaseProvider;
  private Provider<AppBaseCache> appBaseCacheProvider;
  private Provider<MaterialRemoteDataSource> materialRemoteDataSourceProvider;
  private Provider<MaterialLocalDataSource> materialLocalDataSourceProvider;
  private Provider<MaterialRepository> materialRepositoryProvider;
  private Provider<UsersLocalDataSource> usersLocalDataSourceProvider;
  private Provider<UsersRemoteDataSource> usersRemoteDataSourceProvider;
  private Provider<UsersRepository> usersRepositoryProvider;
  private Provider<MaterialTraceManager> materialTraceManagerProvider;
  /**
   * Concrete binding, consumed only by the module method that republishes it as
   * IMaterialTaceNewRepository.
   */
  private Provider<MaterialTraceNewRepository> materialTraceNewRepositoryProvider;
  private Provider<IMaterialTaceNewRepository> provideMaterialTraceNewRepositoryProvider;
  private Provider<MaterialTraceNewUseCase> materialTraceNewUseCaseProvider;
  private Provider<MaterialStatisticsMyFilterPresenter> materialStatisticsMyFilterPresenterProvider;
  private Provider<Context> contextProvider;
  private Provider<BimImageLoader> bimImageLoaderProvider;
  private Provider<MaterialTraceRecordSearchAdapter> materialTraceRecordSearchAdapterProvider;
  /**
   * The only object inject uses; it holds the presenter and adapter providers and writes their
   * values into the activity.
   */
  private MembersInjector<MaterialStatisticsMyFilterActivity>
      materialStatisticsMyFilterActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already rejected a missing
   * ActivityModule or ApplicationComponent.
   */
  private DaggerMaterialStatisticsFilterMyComponent(Builder builder) {
    // Runs only when JVM assertions are enabled; build always passes itself, so this cannot fail
    // through the public path.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: callers chain the setters on the returned Builder and then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each assignment passes providers stored by earlier assignments, so moving
   * a line above the one that sets a provider it reads would hand a null provider to the factory.
   * The unchecked warning is suppressed for the generic factory and injector calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the module's factory, so the module's activity method is called at most
    // once per component.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Adapts the parent ApplicationComponent into a Provider; no value is cached, so each get
    // calls appDataOperators again.
    this.appDataOperatorsProvider =
        new Factory<AppDataOperatorsImpl>() {
          // Read from the Builder when this Factory is created, so a later change to the Builder
          // does not affect this provider.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppDataOperatorsImpl get() {
            // Throws NullPointerException with this message if the parent component returns null,
            // rather than letting null spread into constructors.
            return Preconditions.checkNotNull(
                applicationComponent.appDataOperators(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Network status is shared by every repository below that picks between remote and local
    // sources.
    this.appNetStatusProvider =
        new Factory<AppNetStatus>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppNetStatus get() {
            return Preconditions.checkNotNull(
                applicationComponent.appNetStatus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The remote and local auth template sources are both built only from the shared data
    // operators object.
    this.authTemplateRemoteDataSourceProvider =
        AuthTemplateRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.authTemplateLocalDataSourceProvider =
        AuthTemplateLocalDataSource_Factory.create(appDataOperatorsProvider);

    // Arguments follow the repository constructor: network status, then remote source, then local
    // source; the trace template and trace state repositories below use the same shape.
    this.authTemplateRepositoryProvider =
        AuthTemplateRepository_Factory.create(
            appNetStatusProvider,
            authTemplateRemoteDataSourceProvider,
            authTemplateLocalDataSourceProvider);

    this.traceTemplateRemoteDataSourceProvider =
        TraceTemplateRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.traceTemplateLocalDataSourceProvider =
        TraceTemplateLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.traceTemplateRepositoryProvider =
        TraceTemplateRepository_Factory.create(
            appNetStatusProvider,
            traceTemplateRemoteDataSourceProvider,
            traceTemplateLocalDataSourceProvider);

    this.traceStateRemoteDataSourceProvider =
        TraceStateRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.traceStateLocalDataSourceProvider =
        TraceStateLocalDataSource_Factory.create(appDataOperatorsProvider);

    // traceStateRepositoryProvider and traceTemplateRepositoryProvider are read twice, here by the
    // filter repository and later by MaterialTraceManager, through the same provider objects.
    this.traceStateRepositoryProvider =
        TraceStateRepository_Factory.create(
            appNetStatusProvider,
            traceStateRemoteDataSourceProvider,
            traceStateLocalDataSourceProvider);

    // The filter repository combines the data operators with three repositories: auth template,
    // trace template and trace state.
    this.materialStatisticsFilterRepositoryProvider =
        MaterialStatisticsFilterRepository_Factory.create(
            appDataOperatorsProvider,
            authTemplateRepositoryProvider,
            traceTemplateRepositoryProvider,
            traceStateRepositoryProvider);

    // The module method converts the concrete repository to its interface; the module instance
    // comes from the Builder, defaulted in build when not set.
    this.provideMaterialStatisticsFilterRepositoryProvider =
        DoubleCheck.provider(
            MaterialStatisticsFilterMyModule_ProvideMaterialStatisticsFilterRepositoryFactory
                .create(
                    builder.materialStatisticsFilterMyModule,
                    materialStatisticsFilterRepositoryProvider));

    // The thread executor and post-execution thread are passed together to both use cases below.
    this.threadExecutorProvider =
        new Factory<IThreadExecutor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<IPostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IPostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp means the use case has no injectable fields to fill after construction; only its
    // constructor arguments are supplied.
    this.materialStatisticsFilterUseCaseProvider =
        MaterialStatisticsFilterUseCase_Factory.create(
            MembersInjectors.<MaterialStatisticsFilterUseCase>noOp(),
            provideMaterialStatisticsFilterRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The app cache is read only by MaterialTraceManager.
    this.appBaseCacheProvider =
        new Factory<AppBaseCache>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppBaseCache get() {
            return Preconditions.checkNotNull(
                applicationComponent.appBaseCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.materialRemoteDataSourceProvider =
        MaterialRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.materialLocalDataSourceProvider =
        MaterialLocalDataSource_Factory.create(appDataOperatorsProvider);

    // Unlike the other repositories, MaterialRepository also takes the data operators directly,
    // between network status and the remote source.
    this.materialRepositoryProvider =
        MaterialRepository_Factory.create(
            appNetStatusProvider,
            appDataOperatorsProvider,
            materialRemoteDataSourceProvider,
            materialLocalDataSourceProvider);

    // The users sources are created local first, and UsersRepository takes them in that order,
    // local then remote, the reverse of the other repositories.
    this.usersLocalDataSourceProvider =
        UsersLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.usersRemoteDataSourceProvider =
        UsersRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.usersRepositoryProvider =
        UsersRepository_Factory.create(
            appNetStatusProvider,
            usersLocalDataSourceProvider,
            usersRemoteDataSourceProvider);

    // The trace manager gathers the cache and four repositories; materialRepositoryProvider and
    // usersRepositoryProvider are read only here.
    this.materialTraceManagerProvider =
        MaterialTraceManager_Factory.create(
            appBaseCacheProvider,
            materialRepositoryProvider,
            usersRepositoryProvider,
            traceStateRepositoryProvider,
            traceTemplateRepositoryProvider);

    // The new-trace repository depends only on the trace manager, so all of its data reaches it
    // through that manager.
    this.materialTraceNewRepositoryProvider =
        MaterialTraceNewRepository_Factory.create(materialTraceManagerProvider);

    // Same caching as the filter repository interface: one IMaterialTaceNewRepository per
    // component, built from the module instance taken from the Builder.
    this.provideMaterialTraceNewRepositoryProvider =
        DoubleCheck.provider(
            MaterialStatisticsFilterMyModule_ProvideMaterialTraceNewRepositoryFactory.create(
                builder.materialStatisticsFilterMyModule, materialTraceNewRepositoryProvider));

    // Mirrors the filter use case: no field injection, the cached repository interface, and the
    // shared executor pair.
    this.materialTraceNewUseCaseProvider =
        MaterialTraceNewUseCase_Factory.create(
            MembersInjectors.<MaterialTraceNewUseCase>noOp(),
            provideMaterialTraceNewRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The presenter is the meeting point of the two use case chains built above.
    this.materialStatisticsMyFilterPresenterProvider =
        MaterialStatisticsMyFilterPresenter_Factory.create(
            materialStatisticsFilterUseCaseProvider, materialTraceNewUseCaseProvider);

    // Context and image loader come from the ApplicationComponent and are used only by the search
    // adapter.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.bimImageLoaderProvider =
        new Factory<BimImageLoader>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public BimImageLoader get() {
            return Preconditions.checkNotNull(
                applicationComponent.bimImageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The adapter needs only the context and image loader, so it does not depend on any
    // repository.
    this.materialTraceRecordSearchAdapterProvider =
        MaterialTraceRecordSearchAdapter_Factory.create(
            MembersInjectors.<MaterialTraceRecordSearchAdapter>noOp(),
            contextProvider,
            bimImageLoaderProvider);

    // Must be assigned last because it reads the presenter and adapter providers created above.
    this.materialStatisticsMyFilterActivityMembersInjector =
        MaterialStatisticsMyFilterActivity_MembersInjector.create(
            materialStatisticsMyFilterPresenterProvider,
            materialTraceRecordSearchAdapterProvider);
  }

  /**
   * Call only after build; each call gets the presenter and adapter from their providers and
   * writes them into the given activity.
   */
  @Override
  public void inject(MaterialStatisticsMyFilterActivity materialStatisticsMyFilterActivity) {
    materialStatisticsMyFilterActivityMembersInjector.injectMembers(
        materialStatisticsMyFilterActivity);
  }

  /**
   * Collects the parts the component needs; each setter may be called more than once, and the last
   * value wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private MaterialStatisticsFilterMyModule materialStatisticsFilterMyModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Example: builder().applicationComponent(c).build() without activityModule throws
     * IllegalStateException naming ActivityModule, while omitting materialStatisticsFilterMyModule
     * is allowed because a new one is created with its no-argument constructor.
     */
    public MaterialStatisticsFilterMyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (materialStatisticsFilterMyModule == null) {
        this.materialStatisticsFilterMyModule = new MaterialStatisticsFilterMyModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaterialStatisticsFilterMyComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, so the null checks in build catch only
     * a part that was never set; returns this for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional; supplying one replaces the default module instance that build would otherwise
     * create.
     */
    public Builder materialStatisticsFilterMyModule(
        MaterialStatisticsFilterMyModule materialStatisticsFilterMyModule) {
      this.materialStatisticsFilterMyModule =
          Preconditions.checkNotNull(materialStatisticsFilterMyModule);
      return this;
    }

    /**
     * Required: every app-wide provider in initialize reads this component, and build throws
     * IllegalStateException when it is missing.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
