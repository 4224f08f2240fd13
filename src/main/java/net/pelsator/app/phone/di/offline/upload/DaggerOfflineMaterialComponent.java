/*
 * Builds the object graph for the offline material screen and injects it into an
 * OfflineMaterialActivity. The Builder collects an ActivityModule, an ApplicationComponent and an
 * optional OfflineMaterialModule, and build() passes them to the constructor, whose initialize()
 * turns them into a chain of providers. Shared services such as executors, network status, data
 * operators and cache come from the ApplicationComponent. Data sources feed repositories, the
 * repositories feed MaterialManager, and that feeds the upload action, the offline repository, the
 * use case and finally the presenter. inject() hands the presenter and trace adapter providers'
 * results to the activity through a members injector built last in initialize().
 */
package net.pelsator.app.phone.di.offline.upload;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.offline.upload.UploadOfflineMaterialAction;
import net.pelsator.app.data.datasource.offline.upload.UploadOfflineMaterialAction_Factory;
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
import net.pelsator.app.data.repository.offline.upload.OfflineMaterialRepository;
import net.pelsator.app.data.repository.offline.upload.OfflineMaterialRepository_Factory;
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
import net.pelsator.app.domain.interactor.offline.upload.OfflineMaterialUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineMaterialUseCase_Factory;
import net.pelsator.app.domain.repository.offline.upload.IOfflineMaterialRepository;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialTraceAdapter_Factory;
import net.pelsator.app.phone.modules.offline.presenter.OfflineMaterialPresenter;
import net.pelsator.app.phone.modules.offline.presenter.OfflineMaterialPresenter_Factory;
import net.pelsator.app.phone.modules.offline.ui.activity.OfflineMaterialActivity;
import net.pelsator.app.phone.modules.offline.ui.activity.OfflineMaterialActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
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
 * Each instance owns its providers, so the three providers wrapped in DoubleCheck cache one object
 * per component instance; a second component built from the same Builder inputs gets its own
 * cached objects.
 */
public final class DaggerOfflineMaterialComponent implements OfflineMaterialComponent {
  /**
   * Wrapped in DoubleCheck in initialize(), so the ActivityModule's activity is fetched at most
   * once per component.
   */
  private Provider<Activity> activityProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<MaterialRemoteDataSource> materialRemoteDataSourceProvider;

  private Provider<MaterialLocalDataSource> materialLocalDataSourceProvider;

  private Provider<MaterialRepository> materialRepositoryProvider;

  private Provider<TraceTemplateRemoteDataSource> traceTemplateRemoteDataSourceProvider;

  private Provider<TraceTemplateLocalDataSource> traceTemplateLocalDataSourceProvider;

  private Provider<TraceTemplateRepository> traceTemplateRepositoryProvider;

  private Provider<TraceStateRemoteDataSource> traceStateRemoteDataSourceProvider;

  private Provider<TraceStateLocalDataSource> traceStateLocalDataSourceProvider;

  private Provider<TraceStateRepository> traceStateRepositoryProvider;

  private Provider<CacheRepostory> cacheRepostoryProvider;

  private Provider<MaterialStatisticRemoteDataSource> materialStatisticRemoteDataSourceProvider;

  private Provider<MaterialStatisticsRepository> materialStatisticsRepositoryProvider;

  private Provider<MaterialManager> materialManagerProvider;

  private Provider<UploadOfflineMaterialAction> uploadOfflineMaterialActionProvider;

  private Provider<OfflineMaterialRepository> offlineMaterialRepositoryProvider;

  /**
   * Cached per component by DoubleCheck, so every OfflineMaterialUseCase created here shares the
   * same IOfflineMaterialRepository instance for this component's lifetime.
   */
  private Provider<IOfflineMaterialRepository> provideOfflineMaterialRepositoryProvider;

  private Provider<OfflineMaterialUseCase> offlineMaterialUseCaseProvider;

  /**
   * Also cached by DoubleCheck: every presenter built by this component receives the same
   * ParametersUseCase instance.
   */
  private Provider<ParametersUseCase> provideOfflineMaterialUseCaseProvider;

  private Provider<OfflineMaterialPresenter> offlineMaterialPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<MaterialTraceAdapter> materialTraceAdapterProvider;

  /**
   * Created last in initialize() and used by inject(); it reads the presenter and adapter
   * providers each time it injects.
   */
  private MembersInjector<OfflineMaterialActivity> offlineMaterialActivityMembersInjector;

  /**
   * The assert only runs when JVM assertions are enabled; in practice build() is the only caller
   * and always passes a Builder whose required fields are already checked.
   */
  private DaggerOfflineMaterialComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field assignment order matters: each create() call captures the provider fields it is given at
   * that moment, so a provider must be assigned before any later line passes it on, otherwise a
   * null would be captured and fail at the first get(). Providers not wrapped in DoubleCheck are
   * not cached here, so each get() goes back through its factory.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck makes the activity lookup lazy and memoized; the ActivityModule is read from the
    // builder now, so setting a different module on the builder after build() has no effect.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Each of these anonymous factories copies the ApplicationComponent reference when created and
    // calls the matching component method on every get(); a null result throws
    // NullPointerException with the given message instead of being passed on.
    this.threadExecutorProvider =
        new Factory<IThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<IPostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IPostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appDataOperatorsProvider =
        new Factory<AppDataOperatorsImpl>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppDataOperatorsImpl get() {
            return Preconditions.checkNotNull(
                applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appNetStatusProvider =
        new Factory<AppNetStatus>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppNetStatus get() {
            return Preconditions.checkNotNull(
                applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appBaseCacheProvider =
        new Factory<AppBaseCache>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppBaseCache get() {
            return Preconditions.checkNotNull(
                applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The remote and local data sources for materials, trace templates and trace states, as well
    // as the cache and statistics sources, all take only the data operators provider.
    this.materialRemoteDataSourceProvider =
        MaterialRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.materialLocalDataSourceProvider =
        MaterialLocalDataSource_Factory.create(appDataOperatorsProvider);

    // Repositories combine the network status with their remote and local sources;
    // MaterialRepository also receives the data operators directly, unlike the trace template and
    // trace state repositories.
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

    // MaterialManager aggregates seven providers; it is not cached here, so the upload action and
    // the presenter each obtain it through their own get() call.
    this.materialManagerProvider =
        MaterialManager_Factory.create(
            appBaseCacheProvider,
            appNetStatusProvider,
            materialRepositoryProvider,
            traceTemplateRepositoryProvider,
            traceStateRepositoryProvider,
            cacheRepostoryProvider,
            materialStatisticsRepositoryProvider);

    this.uploadOfflineMaterialActionProvider =
        UploadOfflineMaterialAction_Factory.create(
            appDataOperatorsProvider, appNetStatusProvider, materialManagerProvider);

    this.offlineMaterialRepositoryProvider =
        OfflineMaterialRepository_Factory.create(uploadOfflineMaterialActionProvider);

    // The module's provide method receives the concrete OfflineMaterialRepository provider and
    // exposes it as the IOfflineMaterialRepository interface; DoubleCheck ensures the module
    // method runs at most once per component.
    this.provideOfflineMaterialRepositoryProvider =
        DoubleCheck.provider(
            OfflineMaterialModule_ProvideOfflineMaterialRepositoryFactory.create(
                builder.offlineMaterialModule, offlineMaterialRepositoryProvider));

    // The noOp members injector means no fields of OfflineMaterialUseCase are injected after
    // construction; only its constructor arguments are supplied, with the repository coming from
    // the cached provider above.
    this.offlineMaterialUseCaseProvider =
        OfflineMaterialUseCase_Factory.create(
            MembersInjectors.<OfflineMaterialUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideOfflineMaterialRepositoryProvider);

    // The module exposes the concrete use case as the generic ParametersUseCase, which is the type
    // the presenter factory below depends on.
    this.provideOfflineMaterialUseCaseProvider =
        DoubleCheck.provider(
            OfflineMaterialModule_ProvideOfflineMaterialUseCaseFactory.create(
                builder.offlineMaterialModule, offlineMaterialUseCaseProvider));

    // Unscoped, so each inject() call on an activity obtains the presenter through the factory
    // again, while the use case inside stays the cached instance.
    this.offlineMaterialPresenterProvider =
        OfflineMaterialPresenter_Factory.create(
            MembersInjectors.<OfflineMaterialPresenter>noOp(),
            provideOfflineMaterialUseCaseProvider,
            materialManagerProvider);

    // Defined here rather than with the other ApplicationComponent lookups because only the trace
    // adapter, created next, needs a Context.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.materialTraceAdapterProvider =
        MaterialTraceAdapter_Factory.create(
            MembersInjectors.<MaterialTraceAdapter>noOp(), contextProvider);

    // The members injector receives only the presenter and adapter providers; every other provider
    // in this class is reached through those two.
    this.offlineMaterialActivityMembersInjector =
        OfflineMaterialActivity_MembersInjector.create(
            offlineMaterialPresenterProvider, materialTraceAdapterProvider);
  }

  /**
   * Calling this populates the activity's injected members; it relies on initialize() having
   * completed, which the private constructor guarantees.
   */
  @Override
  public void inject(OfflineMaterialActivity offlineMaterialActivity) {
    offlineMaterialActivityMembersInjector.injectMembers(offlineMaterialActivity);
  }

  /**
   * Collects constructor inputs; the constructor is private, so instances come only from
   * builder().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private OfflineMaterialModule offlineMaterialModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in the order activity module, offline material module, application component, so
     * a missing ActivityModule is reported even when the ApplicationComponent is also absent; only
     * the OfflineMaterialModule has a default.
     */
    public OfflineMaterialComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // A fresh OfflineMaterialModule is stored on the builder itself, so calling build() again on
      // the same builder reuses this instance.
      if (offlineMaterialModule == null) {
        this.offlineMaterialModule = new OfflineMaterialModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfflineMaterialComponent(this);
    }

    /**
     * Each setter rejects null immediately with NullPointerException and returns the builder for
     * chaining; calling a setter twice keeps the last value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder offlineMaterialModule(OfflineMaterialModule offlineMaterialModule) {
      this.offlineMaterialModule = Preconditions.checkNotNull(offlineMaterialModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
