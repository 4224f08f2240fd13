/*
 * Builds the object graph for the personal-settings screen and fills a PersonalSettingsFragment's
 * injected fields with a PersonalSettingsPresenter, an image loader and the application cache. A
 * Builder collects a FragmentModule, an ApplicationComponent and an optional UserModule.
 * initialize() wires two repository stacks from the same application services. The first is a
 * user-info stack: UsersRepository over local and remote sources, combined with a
 * UserDataStoreFactory into UserInfoRepository, then UserInfoUseCase. The second is a user-data
 * stack ending in UserLoginUseCase. Both use cases reach the presenter through DoubleCheck
 * providers, so each is built once per component.
 */
package net.pelsator.app.phone.di.user;

import android.app.Fragment;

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
import net.pelsator.app.data.repository.user.UserDataRepository;
import net.pelsator.app.data.repository.user.UserDataRepository_Factory;
import net.pelsator.app.data.repository.user.UserInfoRepository;
import net.pelsator.app.data.repository.user.UserInfoRepository_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase_Factory;
import net.pelsator.app.domain.interactor.user.UserLoginUseCase;
import net.pelsator.app.domain.interactor.user.UserLoginUseCase_Factory;
import net.pelsator.app.domain.repository.user.IUserInfoRepository;
import net.pelsator.app.domain.repository.user.IUserRepository;
import net.pelsator.app.phone.modules.user.presenter.PersonalSettingsPresenter;
import net.pelsator.app.phone.modules.user.presenter.PersonalSettingsPresenter_Factory;
import net.pelsator.app.phone.modules.user.ui.fragment.PersonalSettingsFragment;
import net.pelsator.app.phone.modules.user.ui.fragment.PersonalSettingsFragment_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.basebusiness.model.user.source.UsersRepository_Factory;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource_Factory;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource_Factory;

/**
 * Each Provider field is assigned once in initialize(). No object behind it is built until
 * inject() first walks the chain with get().
 */
public final class DaggerPersonalSettingsComponent implements PersonalSettingsComponent {
  private Provider<Fragment> fragmentProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<UserDataMapper> userDataMapperProvider;

  private Provider<LoginPageMapper> loginPageMapperProvider;

  private Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

  private Provider<UsersLocalDataSource> usersLocalDataSourceProvider;

  private Provider<UsersRemoteDataSource> usersRemoteDataSourceProvider;

  private Provider<UsersRepository> usersRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Cached through DoubleCheck, so the UserInfoRepository it wraps, with its UsersRepository and
   * data sources, is built once per component.
   */
  private Provider<IUserInfoRepository> provideUserInfoComposableProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<UserInfoUseCase> userInfoUseCaseProvider;

  /**
   * This and provideLoginReplyUseCaseProvider both have type Provider<ParametersUseCase>, so only
   * their order in PersonalSettingsPresenter_Factory.create tells them apart. Swapping them would
   * still compile.
   */
  private Provider<ParametersUseCase> provideUserInfoUseCaseProvider;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  private Provider<IUserRepository> provideUserDataComposableProvider;

  private Provider<UserLoginUseCase> userLoginUseCaseProvider;

  private Provider<ParametersUseCase> provideLoginReplyUseCaseProvider;

  private Provider<PersonalSettingsPresenter> personalSettingsPresenterProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private MembersInjector<PersonalSettingsFragment> personalSettingsFragmentMembersInjector;

  /**
   * Reached only from Builder.build(), after the required parts have been checked.
   */
  private DaggerPersonalSettingsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() captures the provider fields passed to it at that moment, so every field must be
   * assigned above its first use. Otherwise the factory holds null and fails on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.fragmentProvider =
        DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));

    // Asks the ApplicationComponent on every get() instead of caching. A null result throws
    // NullPointerException with the message below. The component reference is copied from the
    // builder when the factory is created.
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

    // Assigned before the repositories because UserInfoRepository_Factory below reads it, and the
    // fragment injector reads it at the end.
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

    this.userDataMapperProvider = UserDataMapper_Factory.create(MembersInjectors.noOp());

    this.loginPageMapperProvider = LoginPageMapper_Factory.create(MembersInjectors.noOp());

    // Unscoped, so UserInfoRepository and UserDataRepository each get their own
    // UserDataStoreFactory, each with fresh mappers.
    this.userDataStoreFactoryProvider =
        UserDataStoreFactory_Factory.create(
            appDataOperatorsProvider,
            appNetStatusProvider,
            userDataMapperProvider,
            loginPageMapperProvider);

    // Both data sources are unscoped and read the same AppDataOperatorsImpl provider. A new one is
    // built for each UsersRepository.
    this.usersLocalDataSourceProvider = UsersLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.usersRemoteDataSourceProvider = UsersRemoteDataSource_Factory.create(appDataOperatorsProvider);

    // AppNetStatus is passed alongside the local and remote sources, so UsersRepository can
    // consult network state when it chooses between them.
    this.usersRepositoryProvider =
        UsersRepository_Factory.create(
            appNetStatusProvider, usersLocalDataSourceProvider, usersRemoteDataSourceProvider);

    // AppNetStatus reaches this repository twice: directly, and inside UsersRepository. Both paths
    // ask the ApplicationComponent, so they get whatever instance it returns on each call.
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(
            userDataStoreFactoryProvider,
            usersRepositoryProvider,
            appBaseCacheProvider,
            appNetStatusProvider);

    this.provideUserInfoComposableProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserInfoComposableFactory.create(
                builder.userModule, userInfoRepositoryProvider));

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

    // The factory is unscoped but is only read through the DoubleCheck on the next statement, so
    // one UserInfoUseCase exists per component.
    this.userInfoUseCaseProvider =
        UserInfoUseCase_Factory.create(
            MembersInjectors.noOp(),
            provideUserInfoComposableProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.provideUserInfoUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserInfoUseCaseFactory.create(
                builder.userModule, userInfoUseCaseProvider));

    // The second stack starts here. It reuses the shared executors but builds its own repository
    // chain, independent of the user-info one.
    this.userDataRepositoryProvider =
        UserDataRepository_Factory.create(userDataStoreFactoryProvider);

    this.provideUserDataComposableProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserDataComposableFactory.create(
                builder.userModule, userDataRepositoryProvider));

    // Uses the same thread executor and post-execution thread providers as UserInfoUseCase. Both
    // providers re-ask the ApplicationComponent on each get().
    this.userLoginUseCaseProvider =
        UserLoginUseCase_Factory.create(
            MembersInjectors.noOp(),
            provideUserDataComposableProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.provideLoginReplyUseCaseProvider =
        DoubleCheck.provider(
            UserModule_ProvideLoginReplyUseCaseFactory.create(
                builder.userModule, userLoginUseCaseProvider));

    // Unscoped: two inject() calls build two presenters. Both share one UserInfoUseCase and one
    // UserLoginUseCase, because those providers are DoubleCheck-cached.
    this.personalSettingsPresenterProvider =
        PersonalSettingsPresenter_Factory.create(
            appDataOperatorsProvider,
            appNetStatusProvider,
            appBaseCacheProvider,
            provideUserInfoUseCaseProvider,
            provideLoginReplyUseCaseProvider);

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

    // The argument order, presenter then image loader then cache, must match what
    // PersonalSettingsFragment_MembersInjector.create expects.
    this.personalSettingsFragmentMembersInjector =
        PersonalSettingsFragment_MembersInjector.create(
            personalSettingsPresenterProvider, bimImageLoaderProvider, appBaseCacheProvider);
  }

  @Override
  public void inject(PersonalSettingsFragment personalSettingsFragment) {
    personalSettingsFragmentMembersInjector.injectMembers(personalSettingsFragment);
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private UserModule userModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * FragmentModule and ApplicationComponent are required and throw IllegalStateException naming
     * the missing class. UserModule falls back to a new default instance. For example, omitting
     * fragmentModule(...) fails here, while omitting userModule(...) does not.
     */
    public PersonalSettingsComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalSettingsComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately. A second call overwrites the first
     * value.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
