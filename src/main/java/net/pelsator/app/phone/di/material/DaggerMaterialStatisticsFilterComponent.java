/*
 * Builds the object graph that supplies a MaterialStatisticsProjectFilterActivity with its
 * presenter. Builder collects an ActivityModule, a MaterialStatisticsFilterModule and an
 * ApplicationComponent, and build() passes them to initialize(), which wires one Provider per
 * dependency. Shared services come from the ApplicationComponent: data operators, network status
 * and the two executors. They feed three template/state repositories, which feed the statistics
 * filter repository, then the use case, then the presenter. inject() hands the finished presenter
 * provider's output to the activity through a members injector.
 */
package net.pelsator.app.phone.di.material;

import android.app.Activity;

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
import net.pelsator.app.data.repository.material.MaterialStatisticsFilterRepository;
import net.pelsator.app.data.repository.material.MaterialStatisticsFilterRepository_Factory;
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
import net.pelsator.app.domain.repository.material.IMaterialStatisticsFilterRepository;
import net.pelsator.app.phone.modules.material.presenter.MaterialStatisticsProjectFilterPresenter;
import net.pelsator.app.phone.modules.material.presenter.MaterialStatisticsProjectFilterPresenter_Factory;
import net.pelsator.app.phone.modules.material.ui.MaterialStatisticsProjectFilterActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialStatisticsProjectFilterActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

/**
 * All providers are assigned once in initialize() and never reassigned, so the wiring is fixed for
 * the component's lifetime.
 */
public final class DaggerMaterialStatisticsFilterComponent implements MaterialStatisticsFilterComponent {
  private Provider<Activity> activityProvider;

  private Provider<AuthTemplateLocalDataSource> authTemplateLocalDataSourceProvider;

  private Provider<AuthTemplateRemoteDataSource> authTemplateRemoteDataSourceProvider;

  private Provider<AuthTemplateRepository> authTemplateRepositoryProvider;

  private Provider<TraceTemplateLocalDataSource> traceTemplateLocalDataSourceProvider;

  private Provider<TraceTemplateRemoteDataSource> traceTemplateRemoteDataSourceProvider;

  private Provider<TraceTemplateRepository> traceTemplateRepositoryProvider;

  private Provider<TraceStateLocalDataSource> traceStateLocalDataSourceProvider;

  private Provider<TraceStateRemoteDataSource> traceStateRemoteDataSourceProvider;

  private Provider<TraceStateRepository> traceStateRepositoryProvider;

  private Provider<MaterialStatisticsFilterRepository> materialStatisticsFilterRepositoryProvider;

  /**
   * Holds the interface-typed repository as the module exposes it; the use case depends on this
   * field, not on the concrete provider above it.
   */
  private Provider<IMaterialStatisticsFilterRepository> provideMaterialStatisticsFilterRepositoryProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<MaterialStatisticsFilterUseCase> materialStatisticsFilterUseCaseProvider;

  private Provider<MaterialStatisticsProjectFilterPresenter> materialStatisticsProjectFilterPresenterProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  /**
   * Built last, because it needs the presenter provider, which sits at the end of the dependency
   * chain.
   */
  private MembersInjector<MaterialStatisticsProjectFilterActivity>
      materialStatisticsProjectFilterActivityMembersInjector;

  /**
   * The assert runs only when assertions are enabled; build() never passes null anyway.
   */
  private DaggerMaterialStatisticsFilterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory is given the current value of the provider fields it needs, so a
   * field read before it is assigned would be captured as null. For example,
   * authTemplateRepositoryProvider is created only after appNetStatusProvider and both auth
   * template data sources exist.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes, so every get() in this component returns the same Activity.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // The anonymous Factory copies the ApplicationComponent reference when initialize runs. Each
    // get() calls through to it again and throws NullPointerException with the given message if it
    // returns null.
    this.appDataOperatorsProvider =
        new Factory<AppDataOperatorsImpl>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppDataOperatorsImpl get() {
            return Preconditions.checkNotNull(
                applicationComponent.appDataOperators(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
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
    // Remote and local data sources share the same data operators provider and are not memoized
    // here, so each repository built gets its own pair.
    this.authTemplateRemoteDataSourceProvider =
        AuthTemplateRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.authTemplateLocalDataSourceProvider =
        AuthTemplateLocalDataSource_Factory.create(appDataOperatorsProvider);
    // Each of the three repositories takes network status, then remote, then local source, and
    // that argument order has to match the factory's create signature. The trace template and
    // trace state repositories below follow the same pattern.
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
    // Combines data operators with the three repositories just built, which is why it has to come
    // after all three.
    this.materialStatisticsFilterRepositoryProvider =
        MaterialStatisticsFilterRepository_Factory.create(
            appDataOperatorsProvider,
            authTemplateRepositoryProvider,
            traceTemplateRepositoryProvider,
            traceStateRepositoryProvider);
    // Wrapped in DoubleCheck, so the module's provide method and the concrete repository factory
    // are called at most once per component. Every use case then shares that one repository.
    this.provideMaterialStatisticsFilterRepositoryProvider =
        DoubleCheck.provider(
            MaterialStatisticsFilterModule_ProvideMaterialStatisticsFilterRepositoryFactory.create(
                builder.materialStatisticsFilterModule,
                materialStatisticsFilterRepositoryProvider));
    // Same pattern as the other ApplicationComponent-backed providers: no caching here, and a null
    // from the component becomes a NullPointerException on get().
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
    // The noOp members injector means no field injection is done on the use case after it is
    // constructed. Its dependencies arrive only through the three providers.
    this.materialStatisticsFilterUseCaseProvider =
        MaterialStatisticsFilterUseCase_Factory.create(
            MembersInjectors.<MaterialStatisticsFilterUseCase>noOp(),
            provideMaterialStatisticsFilterRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Not wrapped in DoubleCheck, so this component adds no caching. Whether repeated get() calls
    // share a presenter depends solely on the factory.
    this.materialStatisticsProjectFilterPresenterProvider =
        MaterialStatisticsProjectFilterPresenter_Factory.create(
            materialStatisticsFilterUseCaseProvider);
    // The members injector pulls from the presenter provider each time injectMembers runs.
    this.materialStatisticsProjectFilterActivityMembersInjector =
        MaterialStatisticsProjectFilterActivity_MembersInjector.create(
            materialStatisticsProjectFilterPresenterProvider);
  }

  /**
   * Can be called once per activity instance. Each call asks the presenter provider again, so two
   * activities injected by the same component do not share a memoized presenter through this
   * class.
   */
  @Override
  public void inject(MaterialStatisticsProjectFilterActivity materialStatisticsProjectFilterActivity) {
    materialStatisticsProjectFilterActivityMembersInjector.injectMembers(materialStatisticsProjectFilterActivity);
  }

  /**
   * Setters may be called in any order and repeatedly, and the last value wins. Nothing is
   * validated until build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private MaterialStatisticsFilterModule materialStatisticsFilterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Example: if only applicationComponent is set, the activityModule check fails first and
     * throws IllegalStateException naming ActivityModule. If both required parts are set, a
     * missing filter module is quietly replaced with a default one.
     */
    public MaterialStatisticsFilterComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Only this module has a fallback, so callers may leave it unset. The other two have no
      // default and must be supplied.
      if (materialStatisticsFilterModule == null) {
        this.materialStatisticsFilterModule = new MaterialStatisticsFilterModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaterialStatisticsFilterComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException rather than deferring to build(), so the null
     * checks in build() catch only parts that were never set.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Set this only to replace the default instance that build() would otherwise create.
     */
    public Builder materialStatisticsFilterModule(MaterialStatisticsFilterModule materialStatisticsFilterModule) {
      this.materialStatisticsFilterModule = Preconditions.checkNotNull(materialStatisticsFilterModule);
      return this;
    }

    /**
     * The component given here backs four providers: data operators, network status, thread
     * executor and post-execution thread.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
