/*
 * Builds the object graph for CacheCleanActivity. A Builder collects an activity module, an
 * optional clean-cache module and the application component, and the private constructor then
 * creates every provider once in initialize. Values owned by the application component reach the
 * graph through small adapter factories that refuse null. Mappers, data stores and repositories
 * are built by their own factories from those adapters. The module bindings for the user
 * repository, the user-info repository and the two use cases are wrapped in DoubleCheck, so each
 * is created once per component and then reused. inject hands the activity to a members injector
 * that fills it with the data operators and a presenter.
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
import net.pelsator.app.phone.modules.user.presenter.CacheCleanPresenter;
import net.pelsator.app.phone.modules.user.presenter.CacheCleanPresenter_Factory;
import net.pelsator.app.phone.modules.user.ui.activity.CacheCleanActivity;
import net.pelsator.app.phone.modules.user.ui.activity.CacheCleanActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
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
 * Holds one provider per binding. The fields are set only in initialize, so a usable instance must
 * come from Builder.build().
 */
public final class DaggerCleanCacheComponent implements CleanCacheComponent {
  private Provider<Activity> activityProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<UserDataMapper> userDataMapperProvider;

  private Provider<LoginPageMapper> loginPageMapperProvider;

  private Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  /**
   * Comes from CleanCacheModule and is backed by UserDataRepository. DoubleCheck caches it, so
   * every login use case built by this component gets the same repository.
   */
  private Provider<IUserRepository> provideUserDataComposableProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<UserLoginUseCase> userLoginUseCaseProvider;

  /**
   * This field and provideUserInfoUseCaseProvider have the same type, ParametersUseCase. Only the
   * field used tells the login-reply use case apart from the user-info one.
   */
  private Provider<ParametersUseCase> provideLoginReplyUseCaseProvider;

  private Provider<UsersLocalDataSource> usersLocalDataSourceProvider;

  private Provider<UsersRemoteDataSource> usersRemoteDataSourceProvider;

  private Provider<UsersRepository> usersRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<IUserInfoRepository> provideUserInfoComposableProvider;

  private Provider<UserInfoUseCase> userInfoUseCaseProvider;

  private Provider<ParametersUseCase> provideUserInfoUseCaseProvider;

  private Provider<CacheCleanPresenter> cacheCleanPresenterProvider;

  private MembersInjector<CacheCleanActivity> cacheCleanActivityMembersInjector;

  /**
   * The constructor is private, so it runs only from Builder.build(), after the required parts
   * have been checked.
   */
  private DaggerCleanCacheComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order of assignments matters. Each create call receives the current value of the fields it
   * is given, so a provider must be assigned before any line that passes it on. For example,
   * userDataStoreFactoryProvider on 142 needs the data operators, the net status and both mappers,
   * which are assigned on 107 to 141; moving 142 above 140 would pass a null mapper provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // The adapter copies builder.applicationComponent into its own final field when it is created,
    // so later changes to the Builder do not reach it. Each get asks the component again, and a
    // null answer fails at that request instead of injecting null.
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override 
      public AppDataOperatorsImpl get() {  
        AppDataOperatorsImpl provided = applicationComponent.appDataOperators();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.appBaseCacheProvider = new Factory<AppBaseCache>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override 
      public AppBaseCache get() {  
        AppBaseCache provided = applicationComponent.appBaseCache();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.appNetStatusProvider = new Factory<AppNetStatus>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override 
      public AppNetStatus get() {  
        AppNetStatus provided = applicationComponent.appNetStatus();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // A no-op members injector means the factory only constructs the mapper; it sets no fields on
    // it afterwards.
    this.userDataMapperProvider = UserDataMapper_Factory.create(MembersInjectors.<UserDataMapper>noOp());
    this.loginPageMapperProvider = LoginPageMapper_Factory.create(MembersInjectors.<LoginPageMapper>noOp());
    // The same data-store factory provider feeds both the user repository (143) and the user-info
    // repository (172).
    this.userDataStoreFactoryProvider = UserDataStoreFactory_Factory.create(appDataOperatorsProvider, appNetStatusProvider, userDataMapperProvider, loginPageMapperProvider);
    this.userDataRepositoryProvider = UserDataRepository_Factory.create(userDataStoreFactoryProvider);
    // The repository is wrapped in DoubleCheck, so it is created on the first get and the same
    // instance is returned after that.
    this.provideUserDataComposableProvider = DoubleCheck.provider(CleanCacheModule_ProvideUserDataComposableFactory.create(builder.cleanCacheModule, userDataRepositoryProvider));
    this.threadExecutorProvider = new Factory<IThreadExecutor>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override 
      public IThreadExecutor get() {  
        IThreadExecutor provided = applicationComponent.threadExecutor();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.postExecutionThreadProvider = new Factory<IPostExecutionThread>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override 
      public IPostExecutionThread get() {  
        IPostExecutionThread provided = applicationComponent.postExecutionThread();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The arguments are the repository, then the worker executor, then the post-execution thread,
    // matching the order in the use-case factory's create signature.
    this.userLoginUseCaseProvider = UserLoginUseCase_Factory.create(MembersInjectors.<UserLoginUseCase>noOp(), provideUserDataComposableProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideLoginReplyUseCaseProvider = DoubleCheck.provider(CleanCacheModule_ProvideLoginReplyUseCaseFactory.create(builder.cleanCacheModule, userLoginUseCaseProvider));
    // The local and remote user sources each depend only on the data operators. UsersRepository
    // then combines them with the net status on 171.
    this.usersLocalDataSourceProvider = UsersLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.usersRemoteDataSourceProvider = UsersRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.usersRepositoryProvider = UsersRepository_Factory.create(appNetStatusProvider, usersLocalDataSourceProvider, usersRemoteDataSourceProvider);
    // The user-info repository draws on two repository layers, the data-store factory and
    // UsersRepository, along with the app cache and the net status.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userDataStoreFactoryProvider, usersRepositoryProvider, appBaseCacheProvider, appNetStatusProvider);
    this.provideUserInfoComposableProvider = DoubleCheck.provider(CleanCacheModule_ProvideUserInfoComposableFactory.create(builder.cleanCacheModule, userInfoRepositoryProvider));
    this.userInfoUseCaseProvider = UserInfoUseCase_Factory.create(MembersInjectors.<UserInfoUseCase>noOp(), provideUserInfoComposableProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideUserInfoUseCaseProvider = DoubleCheck.provider(CleanCacheModule_ProvideUserInfoUseCaseFactory.create(builder.cleanCacheModule, userInfoUseCaseProvider));
    // The two ParametersUseCase providers could be swapped and the code would still compile,
    // because their types match. The presenter would then receive the wrong use case, so keep the
    // login-reply provider before the user-info one.
    this.cacheCleanPresenterProvider = CacheCleanPresenter_Factory.create(appBaseCacheProvider, provideLoginReplyUseCaseProvider, provideUserInfoUseCaseProvider);
    // The activity receives the data operators and the presenter. The presenter provider is not
    // wrapped in DoubleCheck, so this component does not cache the presenter.
    this.cacheCleanActivityMembersInjector = CacheCleanActivity_MembersInjector.create(appDataOperatorsProvider, cacheCleanPresenterProvider);
  }

  @Override 
  public void inject(CacheCleanActivity activity) {  
    cacheCleanActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the component's inputs. Each setter returns the same Builder, so calls can be
   * chained, and a repeated call replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    
    private CleanCacheModule cleanCacheModule;
    
    private ApplicationComponent applicationComponent;
    
    private Builder() {  
    }
  
    /**
     * The activity module and the application component are required; the clean-cache module falls
     * back to a new default instance. For example, builder().applicationComponent(c).build()
     * throws an IllegalStateException that names ActivityModule.
     */
    public CleanCacheComponent build() {  
      if(activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
       if (cleanCacheModule == null) {
      this.cleanCacheModule = new CleanCacheModule();
    }
      if(applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCleanCacheComponent(this);
    }
  
    /**
     * Passing null fails here through checkNotNull, at the setter rather than later in build.
     */
    public Builder activityModule(ActivityModule module) {  
      this.activityModule = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder cleanCacheModule(CleanCacheModule module) {  
      this.cleanCacheModule = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent component) {  
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
