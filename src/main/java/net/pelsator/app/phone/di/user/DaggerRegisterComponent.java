/*
 * Builds the object graph for the registration screens and fills the injected fields of four
 * activity types on request. The Builder collects an activity module, an optional register module
 * and the parent application component. build() checks them and hands itself to the private
 * constructor, which runs initialize once. initialize wires providers in dependency order:
 * app-wide services come from the application component, mappers and data stores feed the
 * repositories, repositories feed the use cases, and use cases feed the presenters. Each inject
 * method then passes its activity to a members injector built from those providers.
 */
package net.pelsator.app.phone.di.user;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.user.SMSDataStoreFactory;
import net.pelsator.app.data.datasource.user.SMSDataStoreFactory_Factory;
import net.pelsator.app.data.datasource.user.UserDataStoreFactory;
import net.pelsator.app.data.datasource.user.UserDataStoreFactory_Factory;
import net.pelsator.app.data.entitymapper.user.LoginPageMapper;
import net.pelsator.app.data.entitymapper.user.LoginPageMapper_Factory;
import net.pelsator.app.data.entitymapper.user.SMSMessageDataMapper;
import net.pelsator.app.data.entitymapper.user.SMSMessageDataMapper_Factory;
import net.pelsator.app.data.entitymapper.user.UserDataMapper;
import net.pelsator.app.data.entitymapper.user.UserDataMapper_Factory;
import net.pelsator.app.data.repository.user.SMSResponsitory;
import net.pelsator.app.data.repository.user.SMSResponsitory_Factory;
import net.pelsator.app.data.repository.user.UserInfoRepository;
import net.pelsator.app.data.repository.user.UserInfoRepository_Factory;
import net.pelsator.app.domain.interactor.user.SMSUseCase;
import net.pelsator.app.domain.interactor.user.SMSUseCase_Factory;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase_Factory;
import net.pelsator.app.domain.repository.user.ISMSResponsitory;
import net.pelsator.app.domain.repository.user.IUserInfoRepository;
import net.pelsator.app.phone.modules.user.presenter.CompleteUserInfoPresenter;
import net.pelsator.app.phone.modules.user.presenter.CompleteUserInfoPresenter_Factory;
import net.pelsator.app.phone.modules.user.presenter.RegisterStepOnePresenter;
import net.pelsator.app.phone.modules.user.presenter.RegisterStepOnePresenter_Factory;
import net.pelsator.app.phone.modules.user.presenter.RegisterStepThreePresenter;
import net.pelsator.app.phone.modules.user.presenter.RegisterStepThreePresenter_Factory;
import net.pelsator.app.phone.modules.user.presenter.RegisterStepTwoPresenter;
import net.pelsator.app.phone.modules.user.presenter.RegisterStepTwoPresenter_Factory;
import net.pelsator.app.phone.modules.user.ui.activity.CompleteUserInfoActivity;
import net.pelsator.app.phone.modules.user.ui.activity.CompleteUserInfoActivity_MembersInjector;
import net.pelsator.app.phone.modules.user.ui.activity.RegisterStepOneActivity;
import net.pelsator.app.phone.modules.user.ui.activity.RegisterStepOneActivity_MembersInjector;
import net.pelsator.app.phone.modules.user.ui.activity.RegisterStepThreeActivity;
import net.pelsator.app.phone.modules.user.ui.activity.RegisterStepThreeActivity_MembersInjector;
import net.pelsator.app.phone.modules.user.ui.activity.RegisterStepTwoActivity;
import net.pelsator.app.phone.modules.user.ui.activity.RegisterStepTwoActivity_MembersInjector;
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
 * Implements RegisterComponent. Every provider field is set once in initialize, during
 * construction, and only read afterwards, so an instance is ready to use as soon as build()
 * returns it.
 */
public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<Activity> activityProvider;

  private MembersInjector<RegisterStepOneActivity> registerStepOneActivityMembersInjector;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<UserDataMapper> userDataMapperProvider;

  private Provider<LoginPageMapper> loginPageMapperProvider;

  private Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

  private Provider<UsersLocalDataSource> usersLocalDataSourceProvider;

  private Provider<UsersRemoteDataSource> usersRemoteDataSourceProvider;

  private Provider<UsersRepository> usersRepositoryProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Fields with a provide prefix wrap a RegisterModule method in DoubleCheck, so within one
   * component each yields a single shared instance. The plain-named field just above each one is
   * the unwrapped factory it draws from.
   */
  private Provider<IUserInfoRepository> provideUserInfoRepositoryProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  /**
   * userInfoUseCaseProvider is the unwrapped factory, and provideUserInfoUseCaseProvider is its
   * cached form through RegisterModule. Both are used, by different presenters.
   */
  private Provider<UserInfoUseCase> userInfoUseCaseProvider;

  private Provider<UserInfoUseCase> provideUserInfoUseCaseProvider;

  private Provider<RegisterStepOnePresenter> registerStepOnePresenterProvider;

  private Provider<SMSMessageDataMapper> sMSMessageDataMapperProvider;

  private Provider<SMSDataStoreFactory> sMSDataStoreFactoryProvider;

  private Provider<SMSResponsitory> sMSResponsitoryProvider;

  private Provider<ISMSResponsitory> provideSMSResponsitoryProvider;

  private Provider<SMSUseCase> sMSUseCaseProvider;

  private Provider<SMSUseCase> provideSMSUseCaseProvider;

  private Provider<RegisterStepTwoPresenter> registerStepTwoPresenterProvider;

  private MembersInjector<RegisterStepTwoActivity> registerStepTwoActivityMembersInjector;

  private Provider<RegisterStepThreePresenter> registerStepThreePresenterProvider;

  private MembersInjector<RegisterStepThreeActivity> registerStepThreeActivityMembersInjector;

  private Provider<CompleteUserInfoPresenter> completeUserInfoPresenterProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private MembersInjector<CompleteUserInfoActivity> completeUserInfoActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), which has already checked the
   * required inputs. The assert runs only when Java assertions are enabled.
   */
  private DaggerRegisterComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // DoubleCheck.provider caches the first result, so every get() on activityProvider returns the
    // same Activity for the life of this component.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Bridges a binding of the application component into this graph. The component reference is
    // copied from the builder when the factory is made. Each get() calls appDataOperators() again
    // rather than caching, and a null result becomes a NullPointerException. The other anonymous
    // factories in initialize follow the same shape.
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>(){private final ApplicationComponent applicationComponent = builder.applicationComponent;
        @Override
        public AppDataOperatorsImpl get() {
          AppDataOperatorsImpl provided = applicationComponent.appDataOperators();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };
    this.appNetStatusProvider = new Factory<AppNetStatus>(){private final ApplicationComponent applicationComponent = builder.applicationComponent;
        @Override
        public AppNetStatus get() {
          AppNetStatus provided = applicationComponent.appNetStatus();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };
    // The noOp members injector means the mapper gets nothing beyond what the factory passes at
    // construction, and no fields are injected afterwards.
    this.userDataMapperProvider = UserDataMapper_Factory.create(MembersInjectors.<UserDataMapper>noOp());
    this.loginPageMapperProvider = LoginPageMapper_Factory.create(MembersInjectors.<LoginPageMapper>noOp());
    // Order matters throughout initialize. Each create call receives the current field values, so
    // the four providers passed here must already be assigned. Moving this line above them would
    // hand the factory nulls.
    this.userDataStoreFactoryProvider = UserDataStoreFactory_Factory.create(appDataOperatorsProvider, appNetStatusProvider, userDataMapperProvider, loginPageMapperProvider);
    this.usersLocalDataSourceProvider = UsersLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.usersRemoteDataSourceProvider = UsersRemoteDataSource_Factory.create(appDataOperatorsProvider);
    // UsersRepository draws on network status plus a local and a remote data source, both built
    // from the same app data operators provider.
    this.usersRepositoryProvider = UsersRepository_Factory.create(appNetStatusProvider, usersLocalDataSourceProvider, usersRemoteDataSourceProvider);
    this.appBaseCacheProvider = new Factory<AppBaseCache>(){private final ApplicationComponent applicationComponent = builder.applicationComponent;
        @Override
        public AppBaseCache get() {
          AppBaseCache provided = applicationComponent.appBaseCache();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };
    // UserInfoRepository combines the data-store factory, UsersRepository, the app cache and the
    // network status.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userDataStoreFactoryProvider, usersRepositoryProvider, appBaseCacheProvider, appNetStatusProvider);
    // builder.registerModule is non-null here because build() substitutes a new RegisterModule
    // when none was set. With DoubleCheck, the RegisterModule method runs at most once per
    // component, so every consumer of provideUserInfoRepositoryProvider shares one repository.
    this.provideUserInfoRepositoryProvider = DoubleCheck.provider(RegisterModule_ProvideUserInfoRepositoryFactory.create(builder.registerModule, userInfoRepositoryProvider));
    this.threadExecutorProvider = new Factory<IThreadExecutor>(){private final ApplicationComponent applicationComponent = builder.applicationComponent;
        @Override
        public IThreadExecutor get() {
          IThreadExecutor provided = applicationComponent.threadExecutor();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };
    this.postExecutionThreadProvider = new Factory<IPostExecutionThread>(){private final ApplicationComponent applicationComponent = builder.applicationComponent;
        @Override
        public IPostExecutionThread get() {
          IPostExecutionThread provided = applicationComponent.postExecutionThread();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };
    // The use case takes the cached repository plus the thread executor and the post-execution
    // thread, both bridged from the application component.
    this.userInfoUseCaseProvider = UserInfoUseCase_Factory.create(MembersInjectors.<UserInfoUseCase>noOp(), provideUserInfoRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideUserInfoUseCaseProvider = DoubleCheck.provider(RegisterModule_ProvideUserInfoUseCaseFactory.create(builder.registerModule, userInfoUseCaseProvider));
    // Step one's presenter receives the use case through the cached RegisterModule provide method,
    // so repeated injections reuse one use case.
    this.registerStepOnePresenterProvider = RegisterStepOnePresenter_Factory.create(provideUserInfoUseCaseProvider);
    this.registerStepOneActivityMembersInjector = RegisterStepOneActivity_MembersInjector.create(registerStepOnePresenterProvider);
    this.sMSMessageDataMapperProvider = SMSMessageDataMapper_Factory.create(MembersInjectors.<SMSMessageDataMapper>noOp());
    // The SMS chain mirrors the user-info chain. The mapper and app data operators feed the
    // data-store factory, which feeds the repository, then the use case with the same two thread
    // providers.
    this.sMSDataStoreFactoryProvider = SMSDataStoreFactory_Factory.create(appDataOperatorsProvider, sMSMessageDataMapperProvider);
    this.sMSResponsitoryProvider = SMSResponsitory_Factory.create(sMSDataStoreFactoryProvider);
    // As with the user-info repository, DoubleCheck makes the RegisterModule method run once, so
    // the SMS use case is built against one shared SMS repository.
    this.provideSMSResponsitoryProvider = DoubleCheck.provider(RegisterModule_ProvideSMSResponsitoryFactory.create(builder.registerModule, sMSResponsitoryProvider));
    this.sMSUseCaseProvider = SMSUseCase_Factory.create(MembersInjectors.<SMSUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, provideSMSResponsitoryProvider);
    this.provideSMSUseCaseProvider = DoubleCheck.provider(RegisterModule_ProvideSMSUseCaseFactory.create(builder.registerModule, sMSUseCaseProvider));
    this.registerStepTwoPresenterProvider = RegisterStepTwoPresenter_Factory.create(provideSMSUseCaseProvider);
    this.registerStepTwoActivityMembersInjector = RegisterStepTwoActivity_MembersInjector.create(registerStepTwoPresenterProvider);
    // Step three and the complete-info presenter take userInfoUseCaseProvider directly rather than
    // the DoubleCheck-wrapped provider. Their use case therefore comes from
    // UserInfoUseCase_Factory without passing through RegisterModule or its cache, yet it still
    // reaches the shared cached repository.
    this.registerStepThreePresenterProvider = RegisterStepThreePresenter_Factory.create(userInfoUseCaseProvider);
    this.registerStepThreeActivityMembersInjector = RegisterStepThreeActivity_MembersInjector.create(registerStepThreePresenterProvider);
    this.completeUserInfoPresenterProvider = CompleteUserInfoPresenter_Factory.create(userInfoUseCaseProvider);
    this.bimImageLoaderProvider = new Factory<BimImageLoader>(){private final ApplicationComponent applicationComponent = builder.applicationComponent;
        @Override
        public BimImageLoader get() {
          BimImageLoader provided = applicationComponent.bimImageLoader();
          if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          return provided;
        }
      };
    // The complete-info activity is the only one here that also receives an image loader, and that
    // loader is taken from the application component.
    this.completeUserInfoActivityMembersInjector = CompleteUserInfoActivity_MembersInjector.create(completeUserInfoPresenterProvider, bimImageLoaderProvider);
  }

  @Override
  public void inject(RegisterStepOneActivity stepOneActivity) {  
    registerStepOneActivityMembersInjector.injectMembers(stepOneActivity);
  }

  @Override
  public void inject(RegisterStepTwoActivity stepTwoActivity) {  
    registerStepTwoActivityMembersInjector.injectMembers(stepTwoActivity);
  }

  @Override
  public void inject(RegisterStepThreeActivity stepThreeActivity) {  
    registerStepThreeActivityMembersInjector.injectMembers(stepThreeActivity);
  }

  @Override
  public void inject(CompleteUserInfoActivity userInfoActivity) {  
    completeUserInfoActivityMembersInjector.injectMembers(userInfoActivity);
  }

  /**
   * Collects the three inputs for the component. The setters reject null at once through
   * Preconditions.checkNotNull, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;
  
    private RegisterModule registerModule;
    
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * activityModule and applicationComponent are required, and a missing one raises
     * IllegalStateException naming the absent type. registerModule is optional and defaults to a
     * fresh RegisterModule written back into this builder. Each call constructs a new component
     * with its own cached instances.
     */
    public RegisterComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (registerModule == null) {
        this.registerModule = new RegisterModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }
  
    /**
     * Sets the value for the {@link ActivityModule} needed by dependency injected {@link RegisterComponent}.
     * @param activityModule the activityModule to set
     * @return this {@link Builder} object
     */
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    /**
     * Sets the value for the {@link RegisterModule} needed by dependency injected
     * {@link RegisterComponent}.
     * @param registerModule the registerModule to set
     * @return this {@link Builder} object
     */
    public Builder registerModule(RegisterModule registerModule) {  
      // Needed only to supply a RegisterModule other than the default one that build() creates.
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }
  
    /**
     * Sets the dependency injected {@link ApplicationComponent} for
     * {@link RegisterComponent}.
     * @param applicationComponent the applicationComponent to set
     * @return this {@link Builder} object
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      // The component's methods are not called here. Each bridging factory calls them on every
      // get() once the graph is in use.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
