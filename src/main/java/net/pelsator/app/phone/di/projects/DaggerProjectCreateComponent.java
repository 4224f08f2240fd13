/*
 * Builds the object graph that injects a ProjectCreateActivity with an image loader and a
 * ProjectCreatePresenter. The Builder collects an ActivityModule, an ApplicationComponent and an
 * optional ProjectCreateModule. build() checks them, and the constructor runs initialize(), which
 * wires providers from leaf services up to the activity's members injector. App-wide services
 * (cache, network status, data operators, thread executors) are fetched from the
 * ApplicationComponent on each request. Project data flows from the remote and local data sources
 * through ProjectsRepository and ProjectsDataRepository into the module's IProjectsRepository,
 * which the use case and then the presenter consume.
 */
package net.pelsator.app.phone.di.projects;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.projects.ProjectsRepository;
import net.pelsator.app.data.datasource.projects.ProjectsRepository_Factory;
import net.pelsator.app.data.datasource.projects.source.local.ProjectsLocalDataSource;
import net.pelsator.app.data.datasource.projects.source.local.ProjectsLocalDataSource_Factory;
import net.pelsator.app.data.datasource.projects.source.remote.ProjectsRemoteDataSource;
import net.pelsator.app.data.datasource.projects.source.remote.ProjectsRemoteDataSource_Factory;
import net.pelsator.app.data.repository.projects.ProjectsDataRepository;
import net.pelsator.app.data.repository.projects.ProjectsDataRepository_Factory;
import net.pelsator.app.domain.interactor.projects.ProjectsUseCase;
import net.pelsator.app.domain.interactor.projects.ProjectsUseCase_Factory;
import net.pelsator.app.domain.repository.projects.IProjectsRepository;
import net.pelsator.app.phone.modules.projects.presenter.ProjectCreatePresenter;
import net.pelsator.app.phone.modules.projects.presenter.ProjectCreatePresenter_Factory;
import net.pelsator.app.phone.modules.projects.ui.ProjectCreateActivity;
import net.pelsator.app.phone.modules.projects.ui.ProjectCreateActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

/**
 * Holds one provider per dependency; scoped values live in this instance, so two separately built
 * components do not share the scoped activity or repository objects.
 */
@SuppressWarnings("unchecked")
public final class DaggerProjectCreateComponent implements ProjectCreateComponent {
  private Provider<Activity> activityProvider;
  private Provider<BimImageLoader> bimImageLoaderProvider;
  private Provider<AppBaseCache> appBaseCacheProvider;
  private Provider<AppNetStatus> appNetStatusProvider;
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private Provider<ProjectsRemoteDataSource> projectsRemoteDataSourceProvider;
  private Provider<ProjectsLocalDataSource> projectsLocalDataSourceProvider;
  private Provider<ProjectsRepository> projectsRepositoryProvider;
  private Provider<ProjectsDataRepository> projectsDataRepositoryProvider;
  /**
   * Scoped through DoubleCheck, so every ProjectsUseCase made by this component receives the same
   * IProjectsRepository object, even across several inject() calls.
   */
  private Provider<IProjectsRepository> provideProjectNewCreateRepositoryProvider;
  private Provider<IThreadExecutor> threadExecutorProvider;
  private Provider<IPostExecutionThread> postExecutionThreadProvider;
  private Provider<ProjectsUseCase> projectsUseCaseProvider;
  private Provider<ProjectCreatePresenter> projectCreatePresenterProvider;
  /**
   * Sets the image loader and presenter on an activity; inject() delegates all its work to this
   * injector.
   */
  private MembersInjector<ProjectCreateActivity> projectCreateActivityMembersInjector;

  /**
   * Private, so build() is the only caller and the required parts have already been checked; the
   * assert fires only when assertions are enabled.
   */
  private DaggerProjectCreateComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each factory receives the current value of the provider fields passed to it, so
   * a provider must be assigned before any line that hands it on, or that factory would hold null
   * and fail on first use.
   */
  private void initialize(final Builder builder) {  
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Each of these inline factories copies the ApplicationComponent out of the builder once. On
    // every get() it asks the component again and throws NullPointerException with the given
    // message if the result is null, so nothing is cached here.
    this.bimImageLoaderProvider = new Factory<BimImageLoader>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public BimImageLoader get() {
        return Preconditions.checkNotNull(
            applicationComponent.bimImageLoader(), "Cannot return null from a non-@Nullable component method");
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

    // Both data sources are built from the same data-operators provider, so they draw on the same
    // ApplicationComponent value.
    this.projectsRemoteDataSourceProvider =
        ProjectsRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.projectsLocalDataSourceProvider =
        ProjectsLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.projectsRepositoryProvider = ProjectsRepository_Factory.create(
        appNetStatusProvider, projectsRemoteDataSourceProvider, projectsLocalDataSourceProvider);

    // Unscoped: this chain is not cached here, but the DoubleCheck wrapper below calls it only
    // once per component, so one ProjectsDataRepository ends up behind the interface.
    this.projectsDataRepositoryProvider = ProjectsDataRepository_Factory.create(
        appBaseCacheProvider, projectsRepositoryProvider);

    // The first get() builds the repository through ProjectCreateModule and later calls return
    // that same object; this holds equally for the default module that build() creates.
    this.provideProjectNewCreateRepositoryProvider =
        DoubleCheck.provider(ProjectCreateModule_ProvideProjectNewCreateRepositoryFactory.create(
            builder.projectCreateModule, projectsDataRepositoryProvider));

    this.threadExecutorProvider = new Factory<IThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IThreadExecutor get() {
        return Preconditions.checkNotNull(
            applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.postExecutionThreadProvider = new Factory<IPostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IPostExecutionThread get() {
        return Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The use case needs no member injection, hence the no-op injector; its repository comes from
    // the scoped provider, while the executor and post-execution thread are fetched from the
    // ApplicationComponent.
    this.projectsUseCaseProvider = ProjectsUseCase_Factory.create(
        MembersInjectors.<ProjectsUseCase>noOp(),
        provideProjectNewCreateRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);

    this.projectCreatePresenterProvider =
        ProjectCreatePresenter_Factory.create(projectsUseCaseProvider);

    // Providers are resolved when an activity is injected, so injecting two activities yields two
    // presenters and use cases but one shared repository.
    this.projectCreateActivityMembersInjector = ProjectCreateActivity_MembersInjector.create(
        bimImageLoaderProvider, projectCreatePresenterProvider);
  }

  /**
   * Fills the activity's injected fields from the providers set up in initialize().
   */
  @Override
  public void inject(ProjectCreateActivity projectCreateActivity) {  
    projectCreateActivityMembersInjector.injectMembers(projectCreateActivity);
  }

  /**
   * Setters can be called in any order before build(), and each returns this for chaining.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private ProjectCreateModule projectCreateModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * ActivityModule and ApplicationComponent are mandatory and raise IllegalStateException when
     * absent. A missing ProjectCreateModule is replaced with a new default instance, so calling
     * only the two required setters is enough.
     */
    public ProjectCreateComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (projectCreateModule == null) {
        this.projectCreateModule = new ProjectCreateModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProjectCreateComponent(this);
    }
  
    /**
     * Rejects null at once via Preconditions.checkNotNull, so a null argument fails here rather
     * than in build(); the other two setters behave the same way.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    public Builder projectCreateModule(ProjectCreateModule projectCreateModule) {  
      this.projectCreateModule = Preconditions.checkNotNull(projectCreateModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
