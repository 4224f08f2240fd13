/*
 * Assembles the object graph that fills a UserDetailActivity's injected fields. Builder collects
 * an ActivityModule, an ApplicationComponent and an optional UserActivityModule, and the private
 * constructor hands it to initialize. initialize creates one provider per dependency and passes
 * earlier providers into later ones, so the chain runs from application-level services through
 * mappers, data sources and repositories to UserInfoUseCase and then UserDetailPresenter. inject
 * asks the members injector to pull a BimImageLoader, a presenter and an AppBaseCache from those
 * providers. Only the three providers wrapped in DoubleCheck.provider cache their value for the
 * life of this component.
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
import net.pelsator.app.phone.modules.user.presenter.UserDetailPresenter;
import net.pelsator.app.phone.modules.user.presenter.UserDetailPresenter_Factory;
import net.pelsator.app.phone.modules.user.ui.activity.UserDetailActivity;
import net.pelsator.app.phone.modules.user.ui.activity.UserDetailActivity_MembersInjector;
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

public final class DaggerUserDetailComponent implements UserDetailComponent {
    /**
     * Each provider field is assigned once in initialize. A provider that later ones consume must
     * be assigned before them, because create keeps the reference current at that moment, which is
     * still null if the field is unset.
     */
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
    /**
     * Holds a DoubleCheck-wrapped provider, so after the first get it returns the same repository
     * for this component.
     */
    private Provider<IUserInfoRepository> provideUserInfoComposableProvider;
    private Provider<IThreadExecutor> threadExecutorProvider;
    private Provider<IPostExecutionThread> postExecutionThreadProvider;
    private Provider<UserInfoUseCase> userInfoUseCaseProvider;
    private Provider<ParametersUseCase> provideUserInfoUseCaseProvider;
    private Provider<UserDetailPresenter> userDetailPresenterProvider;
    private Provider<BimImageLoader> bimImageLoaderProvider;
    /**
     * Assigned last because it needs the image loader, presenter and cache providers.
     */
    private MembersInjector<UserDetailActivity> userDetailActivityMembersInjector;

    /**
     * Reached only through Builder.build, which has already checked the required inputs. The
     * assert runs only when JVM assertions are enabled.
     */
    private DaggerUserDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of the assignments matters. For example, moving appNetStatusProvider below
     * userDataStoreFactoryProvider would pass a null provider into that factory and into
     * UsersRepository.
     */
    private void initialize(final Builder builder) {

        // Cached: the first get asks ActivityModule for the Activity, and every later get returns
        // that same object.
        this.activityProvider =
                DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

        // Copies builder.applicationComponent into a field when the factory is created. Each get
        // asks the application component again and throws NullPointerException with this message
        // if it returns null.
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

        // Uses the same delegation as the image loader factory, here for the app data operators.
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

        // Uses the same delegation again, for network status, which is consumed by the store
        // factory, the users repository and the info repository.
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

        // The no-op members injector means created mappers get no field injection after
        // construction.
        this.userDataMapperProvider = UserDataMapper_Factory.create(MembersInjectors.<UserDataMapper>noOp());

        this.loginPageMapperProvider =
                LoginPageMapper_Factory.create(MembersInjectors.<LoginPageMapper>noOp());

        // Needs the data operators, net status and both mappers, which is why those four are
        // assigned above it.
        this.userDataStoreFactoryProvider =
                UserDataStoreFactory_Factory.create(
                        appDataOperatorsProvider,
                        appNetStatusProvider,
                        userDataMapperProvider,
                        loginPageMapperProvider);

        // The local and the remote user sources both draw on the same app data operators provider.
        this.usersLocalDataSourceProvider =
                UsersLocalDataSource_Factory.create(appDataOperatorsProvider);

        this.usersRemoteDataSourceProvider =
                UsersRemoteDataSource_Factory.create(appDataOperatorsProvider);

        // Combines network status with the local and remote sources, so both sources must already
        // be assigned.
        this.usersRepositoryProvider =
                UsersRepository_Factory.create(
                        appNetStatusProvider, usersLocalDataSourceProvider, usersRemoteDataSourceProvider);

        // Delegates to the application component; this same provider also feeds the activity's
        // cache field through the members injector.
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

        // Composes the store factory, the users repository, the cache and the net status. This
        // provider is not cached, but the module binding that wraps it below is.
        this.userInfoRepositoryProvider =
                UserInfoRepository_Factory.create(
                        userDataStoreFactoryProvider,
                        usersRepositoryProvider,
                        appBaseCacheProvider,
                        appNetStatusProvider);

        // Binds UserInfoRepository to IUserInfoRepository through UserActivityModule. DoubleCheck
        // makes the first get build the repository, and every later get reuses it.
        this.provideUserInfoComposableProvider =
                DoubleCheck.provider(
                        UserActivityModule_ProvideUserInfoComposableFactory.create(
                                builder.userActivityModule, userInfoRepositoryProvider));

        // Both executor factories delegate to the application component, like the ones above.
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

        // The use case receives the cached repository plus the thread executor and the
        // post-execution thread.
        this.userInfoUseCaseProvider =
                UserInfoUseCase_Factory.create(
                        MembersInjectors.<UserInfoUseCase>noOp(),
                        provideUserInfoComposableProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider);

        // Exposes the use case as ParametersUseCase through UserActivityModule and caches it, so
        // repeated gets return one use case for this component.
        this.provideUserInfoUseCaseProvider =
                DoubleCheck.provider(
                        UserActivityModule_ProvideUserInfoUseCaseFactory.create(
                                builder.userActivityModule, userInfoUseCaseProvider));

        // The presenter depends only on the cached ParametersUseCase.
        this.userDetailPresenterProvider =
                UserDetailPresenter_Factory.create(provideUserInfoUseCaseProvider);

        // Arguments follow the activity's injected fields: image loader, presenter, cache.
        this.userDetailActivityMembersInjector =
                UserDetailActivity_MembersInjector.create(
                        bimImageLoaderProvider, userDetailPresenterProvider, appBaseCacheProvider);
    }

    /**
     * Call only on a component returned by build. Each provider is asked at call time, so
     * dependencies are created lazily, during injection.
     */
    @Override
    public void inject(UserDetailActivity activity) {
        userDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the inputs for build. Each setter rejects null with NullPointerException and
     * returns the builder for chaining.
     */
    public static final class Builder {
        private ActivityModule activityModule;
        private UserActivityModule userActivityModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * ActivityModule and ApplicationComponent are required, and a missing one throws
         * IllegalStateException naming the class. A missing UserActivityModule is replaced by a
         * fresh default.
         */
        public UserDetailComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (userActivityModule == null) {
                this.userActivityModule = new UserActivityModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserDetailComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder userActivityModule(UserActivityModule userActivityModule) {
            this.userActivityModule = Preconditions.checkNotNull(userActivityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
