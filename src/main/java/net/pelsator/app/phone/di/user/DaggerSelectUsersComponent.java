/*
 * Wires the object graph for the two user-picking fragments. It takes a fragment module, an
 * optional user module and an application component, and ends in one member injector per fragment
 * type. initialize builds providers from the bottom up: adapters over application-level services,
 * then the cache and data sources, repositories, use cases, presenters and list adapters. Two
 * chains share only the application-level providers; one chain ends in the SelectedUserFragment
 * injector and the other in the SelectedCreateUserFragment injector. Bindings wrapped by
 * DoubleCheck hold one instance for the component's lifetime, and all others build a new object on
 * each request. A component exists only through Builder.build, which runs initialize exactly once.
 */
package net.pelsator.app.phone.di.user;

import android.app.Fragment;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.FileManager_Factory;
import net.pelsator.app.data.cache.user.SelectUsersCache;
import net.pelsator.app.data.cache.user.SelectUsersCache_Factory;
import net.pelsator.app.data.datasource.structures.StructureRepository;
import net.pelsator.app.data.datasource.structures.StructureRepository_Factory;
import net.pelsator.app.data.datasource.structures.source.local.StructureLocalDataSource;
import net.pelsator.app.data.datasource.structures.source.local.StructureLocalDataSource_Factory;
import net.pelsator.app.data.datasource.structures.source.remote.StructureRemoteDataSource;
import net.pelsator.app.data.datasource.structures.source.remote.StructureRemoteDataSource_Factory;
import net.pelsator.app.data.datasource.user.selectusers.SelectUserDataOps;
import net.pelsator.app.data.datasource.user.selectusers.SelectUserDataOps_Factory;
import net.pelsator.app.data.datasource.user.selectusers.SelectUsersDataStoreFactory;
import net.pelsator.app.data.datasource.user.selectusers.SelectUsersDataStoreFactory_Factory;
import net.pelsator.app.data.entitymapper.user.SelectUserDataMapper_Factory;
import net.pelsator.app.data.repository.user.SelectCreateUserRepository;
import net.pelsator.app.data.repository.user.SelectCreateUserRepository_Factory;
import net.pelsator.app.data.repository.user.SelectUserRepository;
import net.pelsator.app.data.repository.user.SelectUserRepository_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.SelectCreateUsersUseCase;
import net.pelsator.app.domain.interactor.user.SelectCreateUsersUseCase_Factory;
import net.pelsator.app.domain.interactor.user.SelectUsersUseCase;
import net.pelsator.app.domain.interactor.user.SelectUsersUseCase_Factory;
import net.pelsator.app.domain.repository.user.ISelectCreateUserRepository;
import net.pelsator.app.domain.repository.user.ISelectUserRepository;
import net.pelsator.app.phone.modules.user.adapter.SelectUserAdapter;
import net.pelsator.app.phone.modules.user.adapter.SelectUserAdapter_Factory;
import net.pelsator.app.phone.modules.user.adapter.SelectedUserAdapter;
import net.pelsator.app.phone.modules.user.adapter.SelectedUserAdapter_Factory;
import net.pelsator.app.phone.modules.user.adapter.TreeListViewAdapter;
import net.pelsator.app.phone.modules.user.adapter.TreeListViewAdapter_Factory;
import net.pelsator.app.phone.modules.user.presenter.SelectCreateUserPresenter;
import net.pelsator.app.phone.modules.user.presenter.SelectCreateUserPresenter_Factory;
import net.pelsator.app.phone.modules.user.presenter.SelectUsersPresenter;
import net.pelsator.app.phone.modules.user.presenter.SelectUsersPresenter_Factory;
import net.pelsator.app.phone.modules.user.ui.fragment.SelectedCreateUserFragment;
import net.pelsator.app.phone.modules.user.ui.fragment.SelectedCreateUserFragment_MembersInjector;
import net.pelsator.app.phone.modules.user.ui.fragment.SelectedUserFragment;
import net.pelsator.app.phone.modules.user.ui.fragment.SelectedUserFragment_MembersInjector;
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
 * Every field is assigned once in initialize. The inject methods read only the two MembersInjector
 * fields; the other fields exist so that providers created later in initialize can be handed the
 * earlier ones.
 */
public final class DaggerSelectUsersComponent implements SelectUsersComponent {
    private MembersInjector<SelectedUserFragment> selectedUserFragmentMembersInjector;
    private Provider<Fragment> fragmentProvider;
    private Provider<IThreadExecutor> threadExecutorProvider;
    private Provider<IPostExecutionThread> postExecutionThreadProvider;
    private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
    private Provider<AppNetStatus> appNetStatusProvider;
    private Provider<Context> contextProvider;
    private Provider<SelectUsersCache> selectUsersCacheProvider;
    private Provider<SelectUserDataOps> selectUserDataOpsProvider;
    private Provider<SelectUsersDataStoreFactory> selectUsersDataStoreFactoryProvider;
    private Provider<AppBaseCache> appBaseCacheProvider;
    private Provider<SelectUserRepository> selectUserRepositoryProvider;
    private Provider<ISelectUserRepository> provideSelectUserRepositoryProvider;
    private Provider<SelectUsersUseCase> selectUsersUseCaseProvider;
    private Provider<ParametersUseCase> provideSelectUsersUseCaseProvider;
    private Provider<SelectUsersPresenter> selectUsersPresenterProvider;
    private Provider<BimImageLoader> bimImageLoaderProvider;
    private Provider<SelectUserAdapter> selectUserAdapterProvider;
    private Provider<SelectedUserAdapter> selectedUserAdapterProvider;
    private Provider<StructureRemoteDataSource> structureRemoteDataSourceProvider;
    private Provider<StructureLocalDataSource> structureLocalDataSourceProvider;
    private Provider<StructureRepository> structureRepositoryProvider;
    private Provider<UsersLocalDataSource> usersLocalDataSourceProvider;
    private Provider<UsersRemoteDataSource> usersRemoteDataSourceProvider;
    private Provider<UsersRepository> usersRepositoryProvider;
    private Provider<SelectCreateUserRepository> selectCreateUserRepositoryProvider;
    private Provider<ISelectCreateUserRepository> provideSelectCreateUserRepositoryProvider;
    private Provider<SelectCreateUsersUseCase> selectCreateUsersUseCaseProvider;
    private Provider<ParametersUseCase> provideSelectCreateUsersUseCaseProvider;
    private Provider<SelectCreateUserPresenter> selectCreateUserPresenterProvider;
    private Provider<TreeListViewAdapter> treeListViewAdapterProvider;
    private MembersInjector<SelectedCreateUserFragment> selectedCreateUserFragmentMembersInjector;
    /**
     * The constructor is private so that Builder.build, which has already checked the required
     * inputs, is the only way in. The assert fires only when the JVM runs with assertions enabled.
     */
    private DaggerSelectUsersComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters. Each create call stores the provider reference it receives at that
     * moment. If, say, the threadExecutorProvider assignment moved below selectUsersCacheProvider,
     * the cache factory would be handed a null provider and fail only when a fragment is injected.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Memoized, so every get returns the same Fragment for as long as this component lives.
        this.fragmentProvider = DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));

        // Each adapter copies builder.applicationComponent into its own final field when it is
        // constructed, so later setter calls on the builder cannot change this component. Its get
        // asks the application component anew each time, and checkNotNull turns a null answer into
        // a NullPointerException with this message instead of passing null on to a consumer.
        this.threadExecutorProvider = new Factory<IThreadExecutor>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public IThreadExecutor get() {
                return Preconditions.checkNotNull(
                        applicationComponent.threadExecutor(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.postExecutionThreadProvider = new Factory<IPostExecutionThread>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public IPostExecutionThread get() {
                return Preconditions.checkNotNull(
                        applicationComponent.postExecutionThread(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public AppDataOperatorsImpl get() {
                return Preconditions.checkNotNull(
                        applicationComponent.appDataOperators(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.appNetStatusProvider = new Factory<AppNetStatus>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public AppNetStatus get() {
                return Preconditions.checkNotNull(
                        applicationComponent.appNetStatus(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Context comes from the application component, so the cache and all three list adapters
        // below receive the application-level context rather than the fragment.
        this.contextProvider = new Factory<Context>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(
                        applicationComponent.context(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The cache is not wrapped in DoubleCheck, so each request builds a new one together with
        // a new file manager. The data-ops provider and the data-store factory below each request
        // the cache, so they end up holding separate cache instances.
        this.selectUsersCacheProvider = SelectUsersCache_Factory.create(
                MembersInjectors.<SelectUsersCache>noOp(), FileManager_Factory.create(), threadExecutorProvider, contextProvider);

        // The mapper factory is created inline here and again for the repository below. With no
        // memoization, the data ops and the repository never share a mapper object.
        this.selectUserDataOpsProvider = SelectUserDataOps_Factory.create(
                selectUsersCacheProvider, SelectUserDataMapper_Factory.create());

        // The data-store factory receives data operators and network status from the application
        // component, plus the local data ops and cache from this file. Each of its requests
        // therefore pulls fresh data ops and a fresh cache.
        this.selectUsersDataStoreFactoryProvider = SelectUsersDataStoreFactory_Factory.create(
                appDataOperatorsProvider, appNetStatusProvider, selectUserDataOpsProvider, selectUsersCacheProvider);

        this.appBaseCacheProvider = new Factory<AppBaseCache>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public AppBaseCache get() {
                return Preconditions.checkNotNull(
                        applicationComponent.appBaseCache(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The repository is unscoped, but it is read only through the memoized binding on the next
        // step, so in practice one repository is built per component.
        this.selectUserRepositoryProvider = SelectUserRepository_Factory.create(
                selectUsersDataStoreFactoryProvider, SelectUserDataMapper_Factory.create(), appBaseCacheProvider);

        // The interface binding goes through the user module and DoubleCheck, so every use case in
        // this component sees the same ISelectUserRepository. builder.userModule cannot be null
        // here because build substitutes a default.
        this.provideSelectUserRepositoryProvider = DoubleCheck.provider(UserModule_ProvideSelectUserRepositoryFactory.create(
                builder.userModule, selectUserRepositoryProvider));

        // The concrete use case is unscoped and takes the executor, the post-execution thread and
        // the memoized repository. Only the ParametersUseCase binding below is memoized.
        this.selectUsersUseCaseProvider = SelectUsersUseCase_Factory.create(
                MembersInjectors.<SelectUsersUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, provideSelectUserRepositoryProvider);

        // Memoized, so every SelectUsersPresenter built by this component shares one use case. For
        // example, injecting two SelectedUserFragment instances yields two presenters backed by
        // the same ParametersUseCase object.
        this.provideSelectUsersUseCaseProvider = DoubleCheck.provider(UserModule_ProvideSelectUsersUseCaseFactory.create(
                builder.userModule, selectUsersUseCaseProvider));

        // Unscoped, so each inject call builds a fresh presenter from the shared use case and the
        // base cache.
        this.selectUsersPresenterProvider = SelectUsersPresenter_Factory.create(provideSelectUsersUseCaseProvider, appBaseCacheProvider);

        this.bimImageLoaderProvider = new Factory<BimImageLoader>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public BimImageLoader get() {
                return Preconditions.checkNotNull(
                        applicationComponent.bimImageLoader(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Both list adapters are unscoped and built per injection. Only this one also receives the
        // image loader.
        this.selectUserAdapterProvider = SelectUserAdapter_Factory.create(
                MembersInjectors.<SelectUserAdapter>noOp(), contextProvider, bimImageLoaderProvider);

        this.selectedUserAdapterProvider = SelectedUserAdapter_Factory.create(
                MembersInjectors.<SelectedUserAdapter>noOp(), contextProvider);

        // The injector is given providers rather than instances, so nothing in this chain is
        // constructed until an inject method runs.
        this.selectedUserFragmentMembersInjector = SelectedUserFragment_MembersInjector.create(
                selectUsersPresenterProvider, selectUserAdapterProvider, selectedUserAdapterProvider);

        // The structure and users data sources all draw on the same application-level data
        // operators. Their repositories pick between local and remote sources with the network
        // status provider.
        this.structureRemoteDataSourceProvider = StructureRemoteDataSource_Factory.create(appDataOperatorsProvider);

        this.structureLocalDataSourceProvider = StructureLocalDataSource_Factory.create(appDataOperatorsProvider);

        this.structureRepositoryProvider = StructureRepository_Factory.create(
                appNetStatusProvider, structureRemoteDataSourceProvider, structureLocalDataSourceProvider);

        this.usersLocalDataSourceProvider = UsersLocalDataSource_Factory.create(appDataOperatorsProvider);

        this.usersRemoteDataSourceProvider = UsersRemoteDataSource_Factory.create(appDataOperatorsProvider);

        this.usersRepositoryProvider = UsersRepository_Factory.create(
                appNetStatusProvider, usersLocalDataSourceProvider, usersRemoteDataSourceProvider);

        // The create-user repository combines context, base cache, structure repository and users
        // repository. Being unscoped, it rebuilds the structure and users repositories each time
        // it is requested.
        this.selectCreateUserRepositoryProvider = SelectCreateUserRepository_Factory.create(
                contextProvider, appBaseCacheProvider, structureRepositoryProvider, usersRepositoryProvider);

        // Same pattern as the select chain: the interface binding is memoized through the user
        // module, so one ISelectCreateUserRepository serves the whole component.
        this.provideSelectCreateUserRepositoryProvider = DoubleCheck.provider(UserModule_ProvideSelectCreateUserRepositoryFactory.create(
                builder.userModule, selectCreateUserRepositoryProvider));

        this.selectCreateUsersUseCaseProvider = SelectCreateUsersUseCase_Factory.create(
                MembersInjectors.<SelectCreateUsersUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, provideSelectCreateUserRepositoryProvider);

        // Memoized, so all SelectCreateUserPresenter instances from this component share one use
        // case, while the presenter itself is rebuilt per injection.
        this.provideSelectCreateUsersUseCaseProvider = DoubleCheck.provider(UserModule_ProvideSelectCreateUsersUseCaseFactory.create(
                builder.userModule, selectCreateUsersUseCaseProvider));

        this.selectCreateUserPresenterProvider = SelectCreateUserPresenter_Factory.create(
                provideSelectCreateUsersUseCaseProvider, appBaseCacheProvider);

        // The tree adapter is unscoped and takes context and the image loader, like the
        // select-user adapter.
        this.treeListViewAdapterProvider = TreeListViewAdapter_Factory.create(
                MembersInjectors.<TreeListViewAdapter>noOp(), contextProvider, bimImageLoaderProvider);

        this.selectedCreateUserFragmentMembersInjector = SelectedCreateUserFragment_MembersInjector.create(
                selectCreateUserPresenterProvider, treeListViewAdapterProvider);
    }

    @Override
    public void inject(SelectedUserFragment userFragment) {
        // Fills the fragment's injected members from the presenter and adapter providers.
        // Injecting the same fragment twice gives it a new presenter and new adapters, but the
        // memoized use case stays the same.
        selectedUserFragmentMembersInjector.injectMembers(userFragment);
    }

    @Override
    public void inject(SelectedCreateUserFragment userFragment) {
        // Same as above for the create-user fragment: a new presenter and tree adapter per call,
        // sharing the memoized create-user use case.
        selectedCreateUserFragmentMembersInjector.injectMembers(userFragment);
    }

    /**
     * Collects the three inputs. Its constructor is private, so it is reached only through
     * builder().
     */
    public static final class Builder {
        private FragmentModule fragmentModule;
        private UserModule userModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Checks run in field order. With both required inputs missing, the message names
         * FragmentModule. builder().fragmentModule(f).applicationComponent(c).build() succeeds and
         * silently uses a new UserModule.
         */
        public SelectUsersComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (userModule == null) {
                this.userModule = new UserModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSelectUsersComponent(this);
        }

        /**
         * Each setter rejects null at once with checkNotNull, so the null checks in build only
         * catch a setter that was never called. A second call to a setter replaces the earlier
         * value, and each setter returns the builder for chaining.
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
