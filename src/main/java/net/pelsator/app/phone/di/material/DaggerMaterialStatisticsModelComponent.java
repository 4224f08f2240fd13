/*
 * Builds the object graph for MaterialStatisticsModelActivity. Builder collects an ActivityModule,
 * an ApplicationComponent and an optional MaterialStatisticsModelModule; build() checks them and
 * passes the Builder to the constructor. initialize() then assigns one Provider field per
 * dependency, each after the providers it needs. App-wide objects (context, executors, caches,
 * network status, data operators) are read from the ApplicationComponent through small Factory
 * adapters, while the repository and the ParametersUseCase come from module methods and are
 * memoized with DoubleCheck. inject() uses the members injector to set a MaterialSearchAdapter and
 * a MaterialStatisticsModelPresenter on the activity.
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

import net.pelsator.app.data.cache.FileManager_Factory;
import net.pelsator.app.data.cache.model.ModelOpenHisCache;
import net.pelsator.app.data.cache.model.ModelOpenHisCache_Factory;
import net.pelsator.app.data.repository.model.ModelDataRepository;
import net.pelsator.app.data.repository.model.ModelDataRepository_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.model.ModelUseCase;
import net.pelsator.app.domain.interactor.model.ModelUseCase_Factory;
import net.pelsator.app.domain.repository.model.IModelRepository;
import net.pelsator.app.phone.modules.material.adapter.MaterialSearchAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialSearchAdapter_Factory;
import net.pelsator.app.phone.modules.material.presenter.MaterialStatisticsModelPresenter;
import net.pelsator.app.phone.modules.material.presenter.MaterialStatisticsModelPresenter_Factory;
import net.pelsator.app.phone.modules.material.ui.MaterialStatisticsModelActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialStatisticsModelActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

public final class DaggerMaterialStatisticsModelComponent
    implements MaterialStatisticsModelComponent {
  /**
   * Reads ApplicationComponent.context(); shared by the search adapter, the history cache and the
   * data repository.
   */
  private Provider<Context> contextProvider;
  private Provider<IThreadExecutor> threadExecutorProvider;
  private Provider<IPostExecutionThread> postExecutionThreadProvider;
  private Provider<ModelOpenHisCache> modelOpenHisCacheProvider;
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private Provider<AppNetStatus> appNetStatusProvider;
  private Provider<ModelDataRepository> modelDataRepositoryProvider;
  /**
   * Wrapped in DoubleCheck, so every ModelUseCase built by this component instance gets the same
   * IModelRepository.
   */
  private Provider<IModelRepository> provideModelListRepositoryProvider;
  private Provider<ModelUseCase> modelUseCaseProvider;
  /**
   * The model use case as exposed by the module under the ParametersUseCase type, also memoized;
   * the presenter depends on this provider, not on modelUseCaseProvider directly.
   */
  private Provider<ParametersUseCase> provideModelListUseCaseProvider;
  private Provider<AppBaseCache> appBaseCacheProvider;
  private Provider<MaterialStatisticsModelPresenter> materialStatisticsModelPresenterProvider;
  private Provider<Activity> activityProvider;
  private Provider<MaterialSearchAdapter> materialSearchAdapterProvider;
  private MembersInjector<MaterialStatisticsModelActivity>
      materialStatisticsModelActivityMembersInjector;

  /**
   * Reached only through Builder.build(), which has already checked the required parts; all wiring
   * is done by initialize().
   */
  private DaggerMaterialStatisticsModelComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider must be assigned before it is passed to a factory, because the
   * factory keeps the reference it receives. Moving contextProvider below
   * materialSearchAdapterProvider, for example, would give that factory a null provider.
   */
  private void initialize(final Builder builder) {

    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Calls context() on every get() instead of once here; a null result fails with
    // NullPointerException and the message below rather than reaching the adapter.
    this.contextProvider =
        new Factory<Context>() {
          // Copies the component out of the Builder when initialize() runs, so a later setter call
          // on the Builder does not affect this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.materialSearchAdapterProvider =
        MaterialSearchAdapter_Factory.create(
            MembersInjectors.<MaterialSearchAdapter>noOp(), contextProvider);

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

    // Not wrapped in DoubleCheck, so each get() asks the factory again, passing a FileManager
    // factory, the thread executor and the context.
    this.modelOpenHisCacheProvider =
        ModelOpenHisCache_Factory.create(
            MembersInjectors.<ModelOpenHisCache>noOp(),
            FileManager_Factory.create(),
            threadExecutorProvider,
            contextProvider);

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

    // Combines context, history cache, data operators and network status; in this graph it is
    // requested only through the memoized repository provider below.
    this.modelDataRepositoryProvider =
        ModelDataRepository_Factory.create(
            contextProvider, modelOpenHisCacheProvider, appDataOperatorsProvider, appNetStatusProvider);

    this.provideModelListRepositoryProvider =
        DoubleCheck.provider(
            MaterialStatisticsModelModule_ProvideModelListRepositoryFactory.create(
                builder.materialStatisticsModelModule, modelDataRepositoryProvider));

    // Combines the worker executor, the post-execution thread and the shared repository; the no-op
    // members injector sets nothing after construction.
    this.modelUseCaseProvider =
        ModelUseCase_Factory.create(
            MembersInjectors.<ModelUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideModelListRepositoryProvider);

    this.provideModelListUseCaseProvider =
        DoubleCheck.provider(
            MaterialStatisticsModelModule_ProvideModelListUseCaseFactory.create(
                builder.materialStatisticsModelModule, modelUseCaseProvider));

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

    // Not memoized, so each get() goes back to the factory; the presenter receives the use case,
    // the base cache and the network status.
    this.materialStatisticsModelPresenterProvider =
        MaterialStatisticsModelPresenter_Factory.create(
            provideModelListUseCaseProvider, appBaseCacheProvider, appNetStatusProvider);

    // Ties the adapter and presenter providers to the activity's injected members; neither
    // provider is called until inject() runs.
    this.materialStatisticsModelActivityMembersInjector =
        MaterialStatisticsModelActivity_MembersInjector.create(
            materialSearchAdapterProvider, materialStatisticsModelPresenterProvider);
  }

  /**
   * Call with the activity before it uses its adapter or presenter; each call requests both again
   * from their providers.
   */
  @Override
  public void inject(MaterialStatisticsModelActivity materialStatisticsModelActivity) {
    materialStatisticsModelActivityMembersInjector.injectMembers(materialStatisticsModelActivity);
  }

  public static final class Builder {
    private MaterialStatisticsModelModule materialStatisticsModelModule;

    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {}

    /**
     * activityModule and applicationComponent are required and a missing one throws
     * IllegalStateException naming its type; the statistics module is optional and defaults to a
     * new instance.
     */
    public MaterialStatisticsModelComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (materialStatisticsModelModule == null) {
        this.materialStatisticsModelModule = new MaterialStatisticsModelModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaterialStatisticsModelComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull instead of waiting for build(); the other two
     * setters do the same.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder materialStatisticsModelModule(
        MaterialStatisticsModelModule materialStatisticsModelModule) {
      this.materialStatisticsModelModule =
          Preconditions.checkNotNull(materialStatisticsModelModule);
      return this;
    }

    /**
     * If set twice the last value wins; it is read into the providers only when build() runs
     * initialize().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
