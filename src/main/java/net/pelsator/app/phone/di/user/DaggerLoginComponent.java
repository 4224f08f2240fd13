/*
 * Builds the object graph for the login screen and fills a LoginFragment's injected fields with a
 * LoginPresenter and the application cache. A Builder collects an ActivityModule, an
 * ApplicationComponent and an optional LoginModule, and build() passes it to the constructor.
 * initialize() then wires the providers once: services from the ApplicationComponent feed a
 * UserDataStoreFactory, which feeds two repositories, then two use cases, then the presenter.
 * Providers wrapped in DoubleCheck hand out one cached instance per component, and the rest build
 * a new object on every get().
 */
package net.pelsator.app.phone.di.user;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.user.UserDataStoreFactory;
import net.pelsator.app.data.datasource.user.UserDataStoreFactory_Factory;
import net.pelsator.app.data.entitymapper.user.LoginPageMapper;
import net.pelsator.app.data.entitymapper.user.LoginPageMapper_Factory;
import net.pelsator.app.data.entitymapper.user.UserDataMapper;
import net.pelsator.app.data.entitymapper.user.UserDataMapper_Factory;
import net.pelsator.app.data.repository.user.LoginPageRepository;
import net.pelsator.app.data.repository.user.LoginPageRepository_Factory;
import net.pelsator.app.data.repository.user.UserDataRepository;
import net.pelsator.app.data.repository.user.UserDataRepository_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.LoginPageInitUseCase;
import net.pelsator.app.domain.interactor.user.LoginPageInitUseCase_Factory;
import net.pelsator.app.domain.interactor.user.UserLoginUseCase;
import net.pelsator.app.domain.interactor.user.UserLoginUseCase_Factory;
import net.pelsator.app.domain.repository.user.ILoginPageRepository;
import net.pelsator.app.domain.repository.user.IUserRepository;
import net.pelsator.app.phone.modules.user.presenter.LoginPresenter;
import net.pelsator.app.phone.modules.user.presenter.LoginPresenter_Factory;
import net.pelsator.app.phone.modules.user.ui.fragment.LoginFragment;
import net.pelsator.app.phone.modules.user.ui.fragment.LoginFragment_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<Activity> activityProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<UserDataMapper> userDataMapperProvider;

  private Provider<LoginPageMapper> loginPageMapperProvider;

  private Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * Cached through DoubleCheck, so every UserLoginUseCase built by this component shares one
   * IUserRepository, and with it a single UserDataRepository.
   */
  private Provider<IUserRepository> provideUserDataComposableProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<UserLoginUseCase> userLoginUseCaseProvider;

  /**
   * This and provideLoginPageUseCaseProvider both have type Provider<ParametersUseCase>, so only
   * their position in LoginPresenter_Factory.create tells them apart.
   */
  private Provider<ParametersUseCase> provideLoginReplyUseCaseProvider;

  private Provider<LoginPageRepository> loginPageRepositoryProvider;

  private Provider<ILoginPageRepository> provideUserLoginDataComposableProvider;

  private Provider<LoginPageInitUseCase> loginPageInitUseCaseProvider;

  private Provider<ParametersUseCase> provideLoginPageUseCaseProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  /**
   * Reached only from Builder.build(), after the required parts have been checked.
   */
  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: each create() captures the provider fields it is given
   * at that moment, so moving a line above a field it reads hands the factory null and fails on
   * the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Looks up the ApplicationComponent on every get() rather than caching. A null result throws
    // NullPointerException with the message below. The component reference is copied from the
    // builder when the factory is created, so later builder changes do not reach it.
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

    // With noOp() the mapper gets no field injection after construction, and because the factory
    // is unscoped a fresh mapper is built on each get().
    this.userDataMapperProvider = UserDataMapper_Factory.create(MembersInjectors.noOp());

    this.loginPageMapperProvider = LoginPageMapper_Factory.create(MembersInjectors.noOp());

    // Unscoped, so the user-data repository and the login-page repository each receive their own
    // UserDataStoreFactory, each with its own pair of mappers.
    this.userDataStoreFactoryProvider =
        UserDataStoreFactory_Factory.create(
            appDataOperatorsProvider,
            appNetStatusProvider,
            userDataMapperProvider,
            loginPageMapperProvider);

    this.userDataRepositoryProvider =
        UserDataRepository_Factory.create(userDataStoreFactoryProvider);

    this.provideUserDataComposableProvider =
        DoubleCheck.provider(
            LoginModule_ProvideUserDataComposableFactory.create(
                builder.loginModule, userDataRepositoryProvider));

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

    // The factory is unscoped, but it is only read through the DoubleCheck at the next step, so in
    // practice one UserLoginUseCase exists per component.
    this.userLoginUseCaseProvider =
        UserLoginUseCase_Factory.create(
            MembersInjectors.noOp(),
            provideUserDataComposableProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.provideLoginReplyUseCaseProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginReplyUseCaseFactory.create(
                builder.loginModule, userLoginUseCaseProvider));

    this.loginPageRepositoryProvider =
        LoginPageRepository_Factory.create(userDataStoreFactoryProvider);

    this.provideUserLoginDataComposableProvider =
        DoubleCheck.provider(
            LoginModule_ProvideUserLoginDataComposableFactory.create(
                builder.loginModule, loginPageRepositoryProvider));

    this.loginPageInitUseCaseProvider =
        LoginPageInitUseCase_Factory.create(
            MembersInjectors.noOp(),
            provideUserLoginDataComposableProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.provideLoginPageUseCaseProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginPageUseCaseFactory.create(
                builder.loginModule, loginPageInitUseCaseProvider));

    // Unscoped: calling inject() on two fragments builds two LoginPresenter objects. Both share
    // the same two ParametersUseCase instances, because those providers are DoubleCheck-cached.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            provideLoginReplyUseCaseProvider, provideLoginPageUseCaseProvider);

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

    // Supplies the presenter and the AppBaseCache to the fragment's injected fields.
    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(loginPresenterProvider, appBaseCacheProvider);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    // Can be called for any number of fragments. Each call builds a new presenter, while the
    // cached use cases and repositories are reused.
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private LoginModule loginModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ActivityModule and ApplicationComponent are required and throw IllegalStateException when
     * missing. LoginModule falls back to a new default instance. For example,
     * builder().activityModule(m).applicationComponent(c).build() succeeds without a loginModule
     * call.
     */
    public LoginComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once rather than at build(). Calling a setter
     * again replaces the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
