/*
 * Wires the graph for CustomerAdvicesActivity. It takes an activity module, an optional advice
 * module and an application component, and ends in a single member injector. initialize builds a
 * user data-store factory and a users repository over local and remote sources, then combines them
 * into a user-info repository, a use case and the presenter. The advice module supplies the two
 * memoized interface bindings, and the activity binding is memoized as well; everything else is
 * built per request. Application-level services arrive through adapters that ask the application
 * component on every get.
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
import net.pelsator.app.data.repository.user.UserInfoRepository;
import net.pelsator.app.data.repository.user.UserInfoRepository_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase_Factory;
import net.pelsator.app.domain.repository.user.IUserInfoRepository;
import net.pelsator.app.phone.modules.user.presenter.CustomerAdvicesPresenter;
import net.pelsator.app.phone.modules.user.presenter.CustomerAdvicesPresenter_Factory;
import net.pelsator.app.phone.modules.user.ui.activity.CustomerAdvicesActivity;
import net.pelsator.app.phone.modules.user.ui.activity.CustomerAdvicesActivity_MembersInjector;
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
 * Fields are assigned once in initialize. Only customerAdvicesActivityMembersInjector is read by
 * inject; the rest are kept so that later providers can be handed the earlier ones.
 */
public final class DaggerUserAdviceComponent implements UserAdviceComponent {
    private Provider<Activity> activityProvider;
    private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
    private Provider<AppNetStatus> appNetStatusProvider;
    private Provider<UserDataMapper> userDataMapperProvider;
    private Provider<LoginPageMapper> loginPageMapperProvider;
    private Provider<UserDataStoreFactory> userDataStoreFactoryProvider;
    private Provider<UsersLocalDataSource> usersLocalDataSourceProvider;
    private Provider<UsersRemoteDataSource> usersRemoteDataSourceProvider;
    private Provider<UsersRepository> usersRepositoryProvider;
    private Provider<AppBaseCache> appBaseCacheProvider;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private Provider<IUserInfoRepository> provideUserInfoComposableProvider;
    private Provider<IThreadExecutor> threadExecutorProvider;
    private Provider<IPostExecutionThread> postExecutionThreadProvider;
    private Provider<UserInfoUseCase> userInfoUseCaseProvider;
    private Provider<ParametersUseCase> provideUserInfoUseCaseProvider;
    private Provider<CustomerAdvicesPresenter> customerAdvicesPresenterProvider;
    private MembersInjector<CustomerAdvicesActivity> customerAdvicesActivityMembersInjector;

    /**
     * The constructor is private and reachable only from build, which has already verified the
     * required inputs. The assert fires only with JVM assertions enabled.
     */
    private DaggerUserAdviceComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Here the repository chain is created before the executor adapters. That is still valid,
     * because the use case, which needs both, is assigned after them. Any new provider must
     * likewise be assigned before the first create call that takes it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Memoized, so the same Activity is returned for this component's lifetime.
        this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
        // Like every adapter here, it captures the application component at construction and
        // throws a NullPointerException with this message if the component returns null.
        this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public AppDataOperatorsImpl get() {
                return Preconditions.checkNotNull(applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.appNetStatusProvider = new Factory<AppNetStatus>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public AppNetStatus get() {
                return Preconditions.checkNotNull(applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Both mappers are unscoped, and the noOp members injector performs no field injection
        // after construction. Each request to the data-store factory therefore receives new
        // mappers.
        this.userDataMapperProvider = UserDataMapper_Factory.create(MembersInjectors.<UserDataMapper>noOp());
        this.loginPageMapperProvider = LoginPageMapper_Factory.create(MembersInjectors.<LoginPageMapper>noOp());
        // The data-store factory combines data operators, network status and the two mappers.
        this.userDataStoreFactoryProvider = UserDataStoreFactory_Factory.create(appDataOperatorsProvider, appNetStatusProvider, userDataMapperProvider, loginPageMapperProvider);
        this.usersLocalDataSourceProvider = UsersLocalDataSource_Factory.create(appDataOperatorsProvider);
        this.usersRemoteDataSourceProvider = UsersRemoteDataSource_Factory.create(appDataOperatorsProvider);
        // The users repository picks between local and remote sources using the shared network
        // status; both sources read the same data operators.
        this.usersRepositoryProvider = UsersRepository_Factory.create(appNetStatusProvider, usersLocalDataSourceProvider, usersRemoteDataSourceProvider);
        this.appBaseCacheProvider = new Factory<AppBaseCache>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public AppBaseCache get() {
                return Preconditions.checkNotNull(applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The user-info repository draws on both the data-store factory and the users repository,
        // plus the base cache and network status. It is unscoped, but it is read only through the
        // memoized binding below.
        this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userDataStoreFactoryProvider, usersRepositoryProvider, appBaseCacheProvider, appNetStatusProvider);
        // Memoized through the advice module, so one IUserInfoRepository serves the component.
        // builder.adviceModule is never null here because build supplies a default.
        this.provideUserInfoComposableProvider = DoubleCheck.provider(AdviceModule_ProvideUserInfoComposableFactory.create(builder.adviceModule, userInfoRepositoryProvider));
        this.threadExecutorProvider = new Factory<IThreadExecutor>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public IThreadExecutor get() {
                return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.postExecutionThreadProvider = new Factory<IPostExecutionThread>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public IPostExecutionThread get() {
                return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Here the repository provider precedes the two executor providers in the argument list,
        // unlike the use cases in the select-users component.
        this.userInfoUseCaseProvider = UserInfoUseCase_Factory.create(MembersInjectors.<UserInfoUseCase>noOp(), provideUserInfoComposableProvider, threadExecutorProvider, postExecutionThreadProvider);
        // Memoized, so every CustomerAdvicesPresenter built by this component shares a single use
        // case.
        this.provideUserInfoUseCaseProvider = DoubleCheck.provider(AdviceModule_ProvideUserInfoUseCaseFactory.create(builder.adviceModule, userInfoUseCaseProvider));
        this.customerAdvicesPresenterProvider = CustomerAdvicesPresenter_Factory.create(provideUserInfoUseCaseProvider);
        this.customerAdvicesActivityMembersInjector = CustomerAdvicesActivity_MembersInjector.create(customerAdvicesPresenterProvider);
    }

    @Override
    public void inject(CustomerAdvicesActivity advicesActivity) {
        // Each call builds a new presenter from the shared use case and puts it into the
        // activity's injected members.
        customerAdvicesActivityMembersInjector.injectMembers(advicesActivity);
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private AdviceModule adviceModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Checks the activity module first, then defaults the advice module, then checks the
         * application component. With both required inputs missing, the message names
         * ActivityModule.
         */
        public UserAdviceComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (adviceModule == null) {
                this.adviceModule = new AdviceModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserAdviceComponent(this);
        }

        /**
         * Setters reject null immediately and return the builder for chaining. Calling one twice
         * keeps the last value.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder adviceModule(AdviceModule adviceModule) {
            this.adviceModule = Preconditions.checkNotNull(adviceModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
