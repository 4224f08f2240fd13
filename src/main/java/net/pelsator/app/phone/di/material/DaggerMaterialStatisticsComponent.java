/*
 * Builds the object graph for MaterialStatisticsFilterListActivity and injects it into that
 * activity. The Builder collects a required ActivityModule and ApplicationComponent, plus an
 * optional MaterialStatisticsModule. build() passes them to the private constructor, whose
 * initialize() wires providers upward: services taken from the ApplicationComponent, then data
 * sources, repositories, use cases, MaterialManager and the presenter, plus four adapters.
 * inject() hands the finished providers to the activity's MembersInjector. Within this component,
 * only the activity and the two module-provided repository interfaces are cached with DoubleCheck;
 * the other local factories create a new object on every request.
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
import net.pelsator.app.data.datasource.material.MaterialStatisticsFactory;
import net.pelsator.app.data.datasource.material.MaterialStatisticsFactory_Factory;
import net.pelsator.app.data.entitymapper.material.MaterialStatisticsDataMapper;
import net.pelsator.app.data.entitymapper.material.MaterialStatisticsDataMapper_Factory;
import net.pelsator.app.data.manager.material.MaterialManager;
import net.pelsator.app.data.manager.material.MaterialManager_Factory;
import net.pelsator.app.data.material.MaterialRepository;
import net.pelsator.app.data.material.MaterialRepository_Factory;
import net.pelsator.app.data.material.source.local.MaterialLocalDataSource;
import net.pelsator.app.data.material.source.local.MaterialLocalDataSource_Factory;
import net.pelsator.app.data.material.source.remote.MaterialRemoteDataSource;
import net.pelsator.app.data.material.source.remote.MaterialRemoteDataSource_Factory;
import net.pelsator.app.data.materialstatistics.remote.MaterialStatisticRemoteDataSource;
import net.pelsator.app.data.materialstatistics.remote.MaterialStatisticRemoteDataSource_Factory;
import net.pelsator.app.data.repository.material.MaterialStatisticsFilterRepository;
import net.pelsator.app.data.repository.material.MaterialStatisticsFilterRepository_Factory;
import net.pelsator.app.data.repository.material.MaterialStatisticsRepository;
import net.pelsator.app.data.repository.material.MaterialStatisticsRepository_Factory;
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
import net.pelsator.app.domain.interactor.material.MaterialStatisticsUseCase;
import net.pelsator.app.domain.interactor.material.MaterialStatisticsUseCase_Factory;
import net.pelsator.app.domain.repository.material.IMaterialStatisticsFilterRepository;
import net.pelsator.app.domain.repository.material.IMaterialStatisticsRepository;
import net.pelsator.app.phone.modules.material.adapter.MaterialDataScreenAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialDataScreenAdapter_Factory;
import net.pelsator.app.phone.modules.material.adapter.MaterialRoleScreenAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialRoleScreenAdapter_Factory;
import net.pelsator.app.phone.modules.material.adapter.MaterialStatisticsAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialStatisticsAdapter_Factory;
import net.pelsator.app.phone.modules.material.adapter.MaterialTemplateScreenAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialTemplateScreenAdapter_Factory;
import net.pelsator.app.phone.modules.material.presenter.MaterialStatisticsPresenter;
import net.pelsator.app.phone.modules.material.presenter.MaterialStatisticsPresenter_Factory;
import net.pelsator.app.phone.modules.material.ui.activity.MaterialStatisticsFilterListActivity;
import net.pelsator.app.phone.modules.material.ui.activity.MaterialStatisticsFilterListActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.basebusiness.model.cache.CacheRepostory_Factory;

// Generated by Dagger.
public final class DaggerMaterialStatisticsComponent implements MaterialStatisticsComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() calls the ActivityModule and later calls return
   * that same Activity for this component's lifetime.
   */
  private Provider<Activity> activityProvider;

  private Provider<MaterialStatisticsDataMapper> materialStatisticsDataMapperProvider;

  /**
   * Bridges to ApplicationComponent.appDataOperators(). Most data sources in this graph, and
   * several repositories, take this provider.
   */
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<MaterialStatisticsFactory> materialStatisticsFactoryProvider;

  private Provider<MaterialStatisticsRepository> materialStatisticsRepositoryProvider;

  /**
   * Exposes the concrete MaterialStatisticsRepository through the domain interface. It is cached,
   * so every use case built from this component shares one instance.
   */
  private Provider<IMaterialStatisticsRepository> provideMaterialStatisticsRepositoryProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<MaterialStatisticsUseCase> materialStatisticsUseCaseProvider;

  private Provider<AuthTemplateLocalDataSource> authTemplateLocalDataSourceProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<AuthTemplateRemoteDataSource> authTemplateRemoteDataSourceProvider;

  private Provider<AuthTemplateRepository> authTemplateRepositoryProvider;

  private Provider<TraceTemplateRemoteDataSource> traceTemplateRemoteDataSourceProvider;

  private Provider<TraceTemplateLocalDataSource> traceTemplateLocalDataSourceProvider;

  private Provider<TraceTemplateRepository> traceTemplateRepositoryProvider;

  private Provider<TraceStateRemoteDataSource> traceStateRemoteDataSourceProvider;

  private Provider<TraceStateLocalDataSource> traceStateLocalDataSourceProvider;

  private Provider<TraceStateRepository> traceStateRepositoryProvider;

  private Provider<MaterialStatisticsFilterRepository> materialStatisticsFilterRepositoryProvider;

  /**
   * The filter counterpart of provideMaterialStatisticsRepositoryProvider, also cached per
   * component. Its concrete repository combines the auth-template, trace-template and trace-state
   * repositories.
   */
  private Provider<IMaterialStatisticsFilterRepository>
      provideMaterialStatisticsFilterRepositoryProvider;

  private Provider<MaterialStatisticsFilterUseCase> materialStatisticsFilterUseCaseProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<MaterialLocalDataSource> materialLocalDataSourceProvider;

  private Provider<MaterialRemoteDataSource> materialRemoteDataSourceProvider;

  private Provider<MaterialRepository> materialRepositoryProvider;

  private Provider<MaterialStatisticRemoteDataSource>
      materialStatisticRemoteDataSourceProvider;

  /**
   * Fully qualified because its simple name clashes with the imported
   * net.pelsator.app.data.repository.material.MaterialStatisticsRepository. This one feeds
   * MaterialManager, not the statistics use case.
   */
  private Provider<net.pelsator.app.data.materialstatistics.MaterialStatisticsRepository>
      materialStatisticsDataRepositoryProvider;

  private Provider<CacheRepostory> cacheRepostoryProvider;

  private Provider<MaterialManager> materialManagerProvider;

  /**
   * Unscoped. Each get() builds a new presenter with new use cases and a new MaterialManager. Only
   * the two cached repository interfaces underneath are reused.
   */
  private Provider<MaterialStatisticsPresenter> materialStatisticsPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<MaterialStatisticsAdapter> materialStatisticsAdapterProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<MaterialRoleScreenAdapter> materialRoleScreenAdapterProvider;

  private Provider<MaterialTemplateScreenAdapter>
      materialTemplateScreenAdapterProvider;

  private Provider<MaterialDataScreenAdapter> materialDataScreenAdapterProvider;

  /**
   * Receives the presenter and adapter providers at the end of initialize(). inject() depends on
   * this field being set.
   */
  private MembersInjector<MaterialStatisticsFilterListActivity>
      materialStatisticsFilterListActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked the required dependencies,
   * so initialize() can read builder fields without null checks.
   */
  private DaggerMaterialStatisticsComponent(Builder builder) {
    // Runs only when the JVM has assertions enabled; otherwise a null builder would fail on the
    // first field read inside initialize().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create() call receives provider fields assigned above it, so
   * moving a line earlier would pass a field that still holds its default null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The ActivityModule's activity factory is memoised here, so repeated requests within this
    // component yield one Activity.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // noOp() is the members injector for a type with no injected fields or methods, so
    // construction alone completes the object. The same pattern recurs for the use cases,
    // presenter and adapters below.
    this.materialStatisticsDataMapperProvider =
        MaterialStatisticsDataMapper_Factory.create(MembersInjectors.<MaterialStatisticsDataMapper>noOp());

    // Adapts an ApplicationComponent provision method into a Factory so it can be passed like any
    // local provider. The same shape is repeated for the thread executor, post-execution thread,
    // net status, base cache, context and image loader.
    this.appDataOperatorsProvider =
        new Factory<AppDataOperatorsImpl>() {
          // Captured once when the anonymous factory is created, so later changes to the builder
          // do not affect this component.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppDataOperatorsImpl get() {
            // Calls into the ApplicationComponent on every get(). Whether the same object comes
            // back depends on that component. A null return throws NullPointerException with the
            // given message instead of passing null into a constructor.
            return Preconditions.checkNotNull(
                applicationComponent.appDataOperators(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.materialStatisticsFactoryProvider =
        MaterialStatisticsFactory_Factory.create(appDataOperatorsProvider);

    // Combines the entity mapper with the data-source factory. Both are unscoped, so each new
    // repository gets its own mapper and factory.
    this.materialStatisticsRepositoryProvider =
        MaterialStatisticsRepository_Factory.create(
            materialStatisticsDataMapperProvider, materialStatisticsFactoryProvider);

    // The module method adapts the concrete repository to IMaterialStatisticsRepository.
    // DoubleCheck invokes it once, so later gets skip the module entirely.
    this.provideMaterialStatisticsRepositoryProvider =
        DoubleCheck.provider(
            MaterialStatisticsModule_ProvideMaterialStatisticsRepositoryFactory.create(
                builder.materialStatisticsModule, materialStatisticsRepositoryProvider));

    // Threading dependencies come from the ApplicationComponent, so both use cases in this
    // component run on the executors that component supplies.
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

    // Order of arguments follows the factory's create signature: members injector, repository
    // interface, worker executor, then post-execution thread.
    this.materialStatisticsUseCaseProvider =
        MaterialStatisticsUseCase_Factory.create(
            MembersInjectors.<MaterialStatisticsUseCase>noOp(),
            provideMaterialStatisticsRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.authTemplateLocalDataSourceProvider =
        AuthTemplateLocalDataSource_Factory.create(appDataOperatorsProvider);

    // Network status is shared as a provider by the auth-template, trace-template, trace-state,
    // material and material-statistics repositories built below.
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

    this.authTemplateRemoteDataSourceProvider =
        AuthTemplateRemoteDataSource_Factory.create(appDataOperatorsProvider);

    // Remote source comes before local in these repository factories. The same argument order is
    // kept for the trace-template and trace-state repositories.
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

    this.traceStateRepositoryProvider =
        TraceStateRepository_Factory.create(
            appNetStatusProvider,
            traceStateRemoteDataSourceProvider,
            traceStateLocalDataSourceProvider);

    // Depends on the three template/state repositories above, which is why they are wired before
    // it. Because those providers are unscoped, each new filter repository gets fresh instances of
    // them.
    this.materialStatisticsFilterRepositoryProvider =
        MaterialStatisticsFilterRepository_Factory.create(
            appDataOperatorsProvider,
            authTemplateRepositoryProvider,
            traceTemplateRepositoryProvider,
            traceStateRepositoryProvider);

    // The module receives the unscoped provider and DoubleCheck calls it only once. As a result,
    // the filter use case sees a single filter repository per component even though its parts are
    // unscoped.
    this.provideMaterialStatisticsFilterRepositoryProvider =
        DoubleCheck.provider(
            MaterialStatisticsModule_ProvideMaterialStatisticsFilterRepositoryFactory.create(
                builder.materialStatisticsModule, materialStatisticsFilterRepositoryProvider));

    // Mirrors the statistics use case wiring, but over the cached filter repository interface.
    this.materialStatisticsFilterUseCaseProvider =
        MaterialStatisticsFilterUseCase_Factory.create(
            MembersInjectors.<MaterialStatisticsFilterUseCase>noOp(),
            provideMaterialStatisticsFilterRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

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

    this.materialLocalDataSourceProvider =
        MaterialLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.materialRemoteDataSourceProvider =
        MaterialRemoteDataSource_Factory.create(appDataOperatorsProvider);

    // Takes appDataOperatorsProvider directly as well as through its two data sources.
    this.materialRepositoryProvider =
        MaterialRepository_Factory.create(
            appNetStatusProvider,
            appDataOperatorsProvider,
            materialRemoteDataSourceProvider,
            materialLocalDataSourceProvider);

    // CacheRepostory is spelled as the imported class name; it is only consumed by
    // MaterialManager.
    this.cacheRepostoryProvider =
        CacheRepostory_Factory.create(appDataOperatorsProvider);

    this.materialStatisticRemoteDataSourceProvider =
        MaterialStatisticRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.materialStatisticsDataRepositoryProvider =
        net.pelsator.app.data.materialstatistics.MaterialStatisticsRepository_Factory.create(
            appNetStatusProvider, materialStatisticRemoteDataSourceProvider);

    // MaterialManager reuses the trace-template and trace-state providers shared with the filter
    // repository. Since they are unscoped, the manager and the filter repository still hold
    // separate instances.
    this.materialManagerProvider =
        MaterialManager_Factory.create(
            appBaseCacheProvider,
            appNetStatusProvider,
            materialRepositoryProvider,
            traceTemplateRepositoryProvider,
            traceStateRepositoryProvider,
            cacheRepostoryProvider,
            materialStatisticsDataRepositoryProvider);

    // The presenter depends on both use cases and MaterialManager, so it must be wired after all
    // three.
    this.materialStatisticsPresenterProvider =
        MaterialStatisticsPresenter_Factory.create(
            MembersInjectors.<MaterialStatisticsPresenter>noOp(),
            materialStatisticsUseCaseProvider,
            materialStatisticsFilterUseCaseProvider,
            materialManagerProvider);

    // Supplies the application-level Context, not the Activity from activityProvider. All four
    // adapters below receive this Context.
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

    // Each adapter provider is unscoped, so every injection creates new adapter objects.
    this.materialStatisticsAdapterProvider =
        MaterialStatisticsAdapter_Factory.create(
            MembersInjectors.<MaterialStatisticsAdapter>noOp(), contextProvider);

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

    // The role-screen adapter alone also takes the image loader, which must therefore be assigned
    // before this line.
    this.materialRoleScreenAdapterProvider =
        MaterialRoleScreenAdapter_Factory.create(
            MembersInjectors.<MaterialRoleScreenAdapter>noOp(),
            contextProvider,
            bimImageLoaderProvider);

    this.materialTemplateScreenAdapterProvider =
        MaterialTemplateScreenAdapter_Factory.create(
            MembersInjectors.<MaterialTemplateScreenAdapter>noOp(), contextProvider);

    this.materialDataScreenAdapterProvider =
        MaterialDataScreenAdapter_Factory.create(
            MembersInjectors.<MaterialDataScreenAdapter>noOp(), contextProvider);

    // Argument order must match the activity injector's create signature: the presenter, then the
    // statistics, role, template and data-screen adapters.
    this.materialStatisticsFilterListActivityMembersInjector =
        MaterialStatisticsFilterListActivity_MembersInjector.create(
            materialStatisticsPresenterProvider,
            materialStatisticsAdapterProvider,
            materialRoleScreenAdapterProvider,
            materialTemplateScreenAdapterProvider,
            materialDataScreenAdapterProvider);
  }

  /**
   * Fills the activity's injected members from the providers. Calling it twice on this component
   * gives two separate presenters and adapter sets that still share the cached repository
   * interfaces and activity.
   */
  @Override
  public void inject(MaterialStatisticsFilterListActivity materialStatisticsFilterListActivity) {
    materialStatisticsFilterListActivityMembersInjector.injectMembers(
        materialStatisticsFilterListActivity);
  }

  /**
   * Collects the component's three inputs. Each setter rejects null immediately and returns the
   * builder for chaining, and setting one twice keeps the last value.
   */
  public static final class Builder {
    /**
     * Optional: when left null, build() creates a default module with the no-argument constructor.
     */
    private MaterialStatisticsModule materialStatisticsModule;

    /**
     * Required. Source of every application-wide service bridged in initialize().
     */
    private ApplicationComponent applicationComponent;

    /**
     * Required. Supplies the Activity provided by this component.
     */
    private ActivityModule activityModule;

    /**
     * Private so that callers obtain an instance only through
     * DaggerMaterialStatisticsComponent.builder().
     */
    private Builder() {}

    /**
     * Checks the required dependencies in a fixed order: ActivityModule first, so when both
     * required inputs are missing, the exception names ActivityModule.
     */
    public MaterialStatisticsComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Mutates the builder itself, so a later build() on the same builder reuses this default
      // module.
      if (materialStatisticsModule == null) {
        this.materialStatisticsModule = new MaterialStatisticsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() returns a new component with its own cached repositories and activity, even
      // when called again on the same builder.
      return new DaggerMaterialStatisticsComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws NullPointerException right here, instead of the
      // IllegalStateException build() would raise for an unset value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder materialStatisticsModule(MaterialStatisticsModule materialStatisticsModule) {
      this.materialStatisticsModule = Preconditions.checkNotNull(materialStatisticsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
