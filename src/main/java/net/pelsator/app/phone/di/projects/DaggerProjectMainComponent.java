/*
 * Builds the object graph for the project main screen and fills the injectable members of a
 * ProjectMainActivity. A Builder collects an ActivityModule, a ProjectMainModule and an
 * ApplicationComponent, and the private constructor then runs initialize once to wire a chain of
 * providers. App-wide objects come from the ApplicationComponent, and the auth pieces run from
 * cache to repository to use case. Project, moment and user sources feed the presenter. Four
 * providers are wrapped in DoubleCheck, so their values are made once per component and shared,
 * while the rest are plain factories that this component does not cache.
 */
package net.pelsator.app.phone.di.projects;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.manager.moment.MomentManager;
import net.pelsator.app.data.manager.moment.MomentManager_Factory;
import net.pelsator.app.data.moment.MomentRemoteDataSource;
import net.pelsator.app.data.moment.MomentRemoteDataSource_Factory;
import net.pelsator.app.data.moment.MomentRepository;
import net.pelsator.app.data.moment.MomentRepository_Factory;
import net.pelsator.app.data.repository.auth.AuthRepository;
import net.pelsator.app.data.repository.auth.AuthRepository_Factory;
import net.pelsator.app.data.repository.projects.ProjectModelRepository;
import net.pelsator.app.data.repository.projects.ProjectModelRepository_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.auth.AuthUseCase;
import net.pelsator.app.domain.interactor.auth.AuthUseCase_Factory;
import net.pelsator.app.domain.repository.auth.IAuthRepository;
import net.pelsator.app.phone.modules.projects.presenter.ProjectMainPresenter;
import net.pelsator.app.phone.modules.projects.presenter.ProjectMainPresenter_Factory;
import net.pelsator.app.phone.modules.projects.ui.ProjectMainActivity;
import net.pelsator.app.phone.modules.projects.ui.ProjectMainActivity_MembersInjector;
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

@SuppressWarnings("unchecked")
public final class DaggerProjectMainComponent implements ProjectMainComponent {
  /**
   * Each field is assigned only in initialize. A DoubleCheck-wrapped provider keeps its first
   * value for the life of this component, so building a second component gives a second set of
   * shared instances.
   */
  private Provider<Activity> activityProvider;
  private MembersInjector<ProjectMainActivity> projectMainActivityMembersInjector;
  private Provider<IAuthRepository> provideAuthRepositoryProvider;
  private Provider<ProjectMainPresenter> projectMainPresenterProvider;
  private Provider<AuthCache> provideAuthCacheProvider;
  private Provider<BimImageLoader> bimImageLoaderProvider;
  private Provider<AppBaseCache> appBaseCacheProvider;
  private Provider<IPostExecutionThread> postExecutionThreadProvider;
  private Provider<IThreadExecutor> threadExecutorProvider;
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private Provider<AppNetStatus> appNetStatusProvider;
  private Provider<Context> contextProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  private Provider<AuthUseCase> authUseCaseProvider;
  private Provider<ParametersUseCase> provideAuthUseCaseProvider;
  private Provider<ProjectModelRepository> projectModelRepositoryProvider;
  private Provider<MomentManager> momentManagerProvider;
  private Provider<MomentRepository> momentRepositoryProvider;
  private Provider<MomentRemoteDataSource> momentRemoteDataSourceProvider;
  private Provider<UsersRepository> usersRepositoryProvider;
  private Provider<UsersRemoteDataSource> usersRemoteDataSourceProvider;
  private Provider<UsersLocalDataSource> usersLocalDataSourceProvider;

  /**
   * Only build reaches this constructor, and build has already checked the required inputs, so
   * initialize can read the Builder's fields without null checks.
   */
  private DaggerProjectMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. A provider is read from its field at the moment it is passed to a factory,
   * so a field must be assigned above its first use or the factory would receive null. For
   * example, contextProvider and appBaseCacheProvider are set before provideAuthCacheProvider, and
   * that one is set before authRepositoryProvider.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first activity the module returns, so every later get() gives that
    // same object.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Each anonymous factory like this one reads the application component once when it is
    // created, then forwards every get() to the matching component method. A null result throws
    // NullPointerException with the message below instead of passing null into a constructor.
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

    // Context is taken from the application component, not from activityProvider.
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

    // The module method runs on the first get(), and its AuthCache is reused after that, so every
    // AuthRepository built through this component shares one cache.
    this.provideAuthCacheProvider =
        DoubleCheck.provider(
            ProjectMainModule_ProvideAuthCacheFactory.create(
                builder.projectMainModule, this.contextProvider, this.appBaseCacheProvider));

    // This factory does no caching of its own. The cached provider below is its only reader here,
    // so the module method that receives it runs once per component.
    this.authRepositoryProvider =
        AuthRepository_Factory.create(
            this.appDataOperatorsProvider,
            this.appNetStatusProvider,
            this.provideAuthCacheProvider);

    this.provideAuthRepositoryProvider =
        DoubleCheck.provider(
            ProjectMainModule_ProvideAuthRepositoryFactory.create(
                builder.projectMainModule, this.authRepositoryProvider));

    // noOp means no members are injected into AuthUseCase after construction. Everything it needs
    // arrives through these providers, in the order executor, post-execution thread, repository.
    this.authUseCaseProvider =
        AuthUseCase_Factory.create(
            MembersInjectors.<AuthUseCase>noOp(),
            this.threadExecutorProvider,
            this.postExecutionThreadProvider,
            this.provideAuthRepositoryProvider);

    // The AuthUseCase is exposed as a ParametersUseCase and cached, so every presenter from this
    // component gets the same instance.
    this.provideAuthUseCaseProvider =
        DoubleCheck.provider(
            ProjectMainModule_ProvideAuthUseCaseFactory.create(
                builder.projectMainModule, this.authUseCaseProvider));

    // From here down to momentManagerProvider nothing is wrapped in DoubleCheck, so this component
    // caches none of these repositories or data sources.
    this.projectModelRepositoryProvider =
        ProjectModelRepository_Factory.create(
            this.appBaseCacheProvider, this.appDataOperatorsProvider);

    this.momentRemoteDataSourceProvider =
        MomentRemoteDataSource_Factory.create(this.appDataOperatorsProvider);

    this.momentRepositoryProvider =
        MomentRepository_Factory.create(
            this.appNetStatusProvider, this.momentRemoteDataSourceProvider);

    this.usersLocalDataSourceProvider =
        UsersLocalDataSource_Factory.create(this.appDataOperatorsProvider);

    this.usersRemoteDataSourceProvider =
        UsersRemoteDataSource_Factory.create(this.appDataOperatorsProvider);

    // The network status comes first, then the local and remote sources. Both sources read the
    // same appDataOperatorsProvider.
    this.usersRepositoryProvider =
        UsersRepository_Factory.create(
            this.appNetStatusProvider,
            this.usersLocalDataSourceProvider,
            this.usersRemoteDataSourceProvider);

    this.momentManagerProvider =
        MomentManager_Factory.create(
            this.appBaseCacheProvider,
            this.momentRepositoryProvider,
            this.usersRepositoryProvider);

    // The presenter is not cached: each inject call asks this factory again, but the
    // ParametersUseCase it receives is the cached one. Example: injecting two activities gets two
    // presenters that share one auth use case.
    this.projectMainPresenterProvider =
        ProjectMainPresenter_Factory.create(
            MembersInjectors.<ProjectMainPresenter>noOp(),
            this.appBaseCacheProvider,
            this.provideAuthUseCaseProvider,
            this.appDataOperatorsProvider,
            this.projectModelRepositoryProvider,
            this.momentManagerProvider);

    // Values are pulled from these three providers only when injectMembers runs.
    this.projectMainActivityMembersInjector =
        ProjectMainActivity_MembersInjector.create(
            this.bimImageLoaderProvider, this.appBaseCacheProvider, this.projectMainPresenterProvider);
  }

  /**
   * Each call reads the providers afresh for the given activity, so two activities share only the
   * values from DoubleCheck-wrapped providers.
   */
  @Override
  public void inject(ProjectMainActivity projectMainActivity) {
    projectMainActivityMembersInjector.injectMembers(projectMainActivity);
  }

  /**
   * Each setter rejects null at once with NullPointerException, and calling a setter again
   * replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private ProjectMainModule projectMainModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Example: a Builder given only activityModule and applicationComponent builds successfully,
     * because a fresh ProjectMainModule fills the gap. Leaving out either of those two throws
     * IllegalStateException naming the missing class, and activityModule is checked first.
     */
    public ProjectMainComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (projectMainModule == null) {
        this.projectMainModule = new ProjectMainModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProjectMainComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder projectMainModule(ProjectMainModule projectMainModule) {
      this.projectMainModule = Preconditions.checkNotNull(projectMainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
