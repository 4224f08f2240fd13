/*
 * Builds the object graph for the main screen. The builder collects an ActivityModule and an
 * ApplicationComponent, which are required, plus MainModule and NoticeModule, which are defaulted.
 * The constructor then runs initialize once to chain providers from application-level services
 * through data sources, repositories and use cases up to the two presenters. Shared services are
 * fetched from the application component on every get(); these are the network status, cache, data
 * operators, thread executors and context. The repository and use-case bindings from MainModule
 * and NoticeModule are wrapped in DoubleCheck, so one instance of each lives as long as this
 * component, and the two inject methods hand MainActivity and NoticeNumFragment their
 * dependencies.
 */
package net.pelsator.app.phone.di.main;

import android.app.Activity;
import android.content.Context;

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
import net.pelsator.app.data.datasource.structures.StructureRepository;
import net.pelsator.app.data.datasource.structures.StructureRepository_Factory;
import net.pelsator.app.data.datasource.structures.source.local.StructureLocalDataSource;
import net.pelsator.app.data.datasource.structures.source.local.StructureLocalDataSource_Factory;
import net.pelsator.app.data.datasource.structures.source.remote.StructureRemoteDataSource;
import net.pelsator.app.data.datasource.structures.source.remote.StructureRemoteDataSource_Factory;
import net.pelsator.app.data.entitymapper.notice.NoticeDataMapper;
import net.pelsator.app.data.entitymapper.notice.NoticeDataMapper_Factory;
import net.pelsator.app.data.repository.notice.NoticeDataRepository;
import net.pelsator.app.data.repository.notice.NoticeDataRepository_Factory;
import net.pelsator.app.data.repository.update.UpdateRepository;
import net.pelsator.app.data.repository.update.UpdateRepository_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.notice.NoticeUseCase;
import net.pelsator.app.domain.interactor.notice.NoticeUseCase_Factory;
import net.pelsator.app.domain.interactor.update.UpdateAllUseCase;
import net.pelsator.app.domain.interactor.update.UpdateAllUseCase_Factory;
import net.pelsator.app.domain.repository.notice.INoticeRepository;
import net.pelsator.app.domain.repository.update.IUpdateRepository;
import net.pelsator.app.phone.di.notification.NoticeModule;
import net.pelsator.app.phone.di.notification.NoticeModule_ProvideNoticeRepositoryFactory;
import net.pelsator.app.phone.di.notification.NoticeModule_ProvideNoticeUseCaseFactory;
import net.pelsator.app.phone.modules.main.presenter.MainPresenter;
import net.pelsator.app.phone.modules.main.presenter.MainPresenter_Factory;
import net.pelsator.app.phone.modules.main.ui.MainActivity;
import net.pelsator.app.phone.modules.main.ui.MainActivity_MembersInjector;
import net.pelsator.app.phone.modules.message.adapter.NoticeNumAdapter;
import net.pelsator.app.phone.modules.message.adapter.NoticeNumAdapter_Factory;
import net.pelsator.app.phone.modules.message.presenter.NoticeNumPresenter;
import net.pelsator.app.phone.modules.message.presenter.NoticeNumPresenter_Factory;
import net.pelsator.app.phone.modules.message.ui.fragment.NoticeNumFragment;
import net.pelsator.app.phone.modules.message.ui.fragment.NoticeNumFragment_MembersInjector;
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
 * Description: 主component
 */

public final class DaggerMainComponent implements MainComponent {
    /**
     * Wrapped in DoubleCheck in initialize, so every get() returns the first Activity the
     * ActivityModule factory produced for this component.
     */
    private Provider<Activity> activityProvider;

    private Provider<AppNetStatus> appNetStatusProvider;

    private Provider<AppBaseCache> appBaseCacheProvider;

    private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

    private Provider<UsersLocalDataSource> usersLocalDataSourceProvider;

    private Provider<UsersRemoteDataSource> usersRemoteDataSourceProvider;

    private Provider<UsersRepository> usersRepositoryProvider;

    private Provider<StructureRemoteDataSource> structureRemoteDataSourceProvider;

    private Provider<StructureLocalDataSource> structureLocalDataSourceProvider;

    private Provider<StructureRepository> structureRepositoryProvider;

    private Provider<ProjectsRemoteDataSource> projectsRemoteDataSourceProvider;

    private Provider<ProjectsLocalDataSource> projectsLocalDataSourceProvider;

    private Provider<ProjectsRepository> projectsRepositoryProvider;

    private Provider<UpdateRepository> updateRepositoryProvider;

    /**
     * Exposes UpdateRepository under the IUpdateRepository interface; it is cached, so the update
     * use case built from it holds the single repository created on first get().
     */
    private Provider<IUpdateRepository> provideUpdateRepositoryProvider;

    private Provider<IThreadExecutor> threadExecutorProvider;

    private Provider<IPostExecutionThread> postExecutionThreadProvider;

    private Provider<UpdateAllUseCase> updateAllUseCaseProvider;

    /**
     * One of two ParametersUseCase providers: this one carries UpdateAllUseCase and the one below
     * carries NoticeUseCase. The presenter factories receive the specific field they need rather
     * than resolving either by type.
     */
    private Provider<ParametersUseCase> provideUpdateUseCaseProvider;

    private Provider<NoticeDataMapper> noticeDataMapperProvider;

    private Provider<NoticeDataRepository> noticeDataRepositoryProvider;

    private Provider<INoticeRepository> provideNoticeRepositoryProvider;

    private Provider<NoticeUseCase> noticeUseCaseProvider;

    private Provider<ParametersUseCase> provideNoticeUseCaseProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    /**
     * Always set by the time inject(MainActivity) can be called, because the private constructor
     * runs initialize before the instance is returned.
     */
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private Provider<NoticeNumPresenter> noticeNumPresenterProvider;

    private Provider<Context> contextProvider;

    private Provider<NoticeNumAdapter> noticeNumAdapterProvider;

    private MembersInjector<NoticeNumFragment> noticeNumFragmentMembersInjector;

    /**
     * Private, so instances come only from Builder.build(), which has already rejected or
     * defaulted every module that initialize reads.
     */
    private DaggerMainComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each create() call receives the current value of the fields passed to
     * it, so a provider must be assigned above any line that uses it. Moving
     * appDataOperatorsProvider below the data-source factories, for example, would pass them null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The ActivityModule read here is the one build() insisted on, so it is not null at this
        // point.
        this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

        // Adapts an ApplicationComponent accessor to a Provider. The component reference is
        // captured once from the builder, and each get() calls appNetStatus() anew, throwing
        // NullPointerException with the message below if it returns null. The cache, data
        // operators, both executors and the context are wired the same way.
        this.appNetStatusProvider = new Factory<AppNetStatus>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public AppNetStatus get() {
                return Preconditions.checkNotNull(
                        applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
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

        this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public AppDataOperatorsImpl get() {
                return Preconditions.checkNotNull(
                        applicationComponent.appDataOperators(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Users, structures and projects share one shape: a local and a remote data source are
        // built from the shared data operators, then a repository combines them with the network
        // status. This component does not wrap any of them in DoubleCheck.
        this.usersLocalDataSourceProvider =
                UsersLocalDataSource_Factory.create(appDataOperatorsProvider);

        this.usersRemoteDataSourceProvider =
                UsersRemoteDataSource_Factory.create(appDataOperatorsProvider);

        this.usersRepositoryProvider =
                UsersRepository_Factory.create(
                        appNetStatusProvider, usersLocalDataSourceProvider, usersRemoteDataSourceProvider);

        this.structureRemoteDataSourceProvider =
                StructureRemoteDataSource_Factory.create(appDataOperatorsProvider);

        this.structureLocalDataSourceProvider =
                StructureLocalDataSource_Factory.create(appDataOperatorsProvider);

        this.structureRepositoryProvider =
                StructureRepository_Factory.create(
                        appNetStatusProvider,
                        structureRemoteDataSourceProvider,
                        structureLocalDataSourceProvider);

        this.projectsRemoteDataSourceProvider =
                ProjectsRemoteDataSource_Factory.create(appDataOperatorsProvider);

        this.projectsLocalDataSourceProvider =
                ProjectsLocalDataSource_Factory.create(appDataOperatorsProvider);

        this.projectsRepositoryProvider =
                ProjectsRepository_Factory.create(
                        appNetStatusProvider, projectsRemoteDataSourceProvider, projectsLocalDataSourceProvider);

        // UpdateRepository draws on all three repositories plus the cache and network status. Only
        // the wrapper below is cached, so the instance kept is the one built on its first get().
        this.updateRepositoryProvider =
                UpdateRepository_Factory.create(
                        usersRepositoryProvider,
                        structureRepositoryProvider,
                        appBaseCacheProvider,
                        projectsRepositoryProvider,
                        appNetStatusProvider);

        // Routes through MainModule.provideUpdateRepository so the binding is typed as
        // IUpdateRepository; the module is the instance the builder was given or created.
        this.provideUpdateRepositoryProvider = DoubleCheck
                .provider(MainModule_ProvideUpdateRepositoryFactory.create(builder.mainModule, updateRepositoryProvider));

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
                        applicationComponent.postExecutionThread(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The noOp members injector means no field injection runs on the new UpdateAllUseCase; its
        // repository and both threads arrive through the factory arguments.
        this.updateAllUseCaseProvider =
                UpdateAllUseCase_Factory.create(
                        MembersInjectors.<UpdateAllUseCase>noOp(),
                        provideUpdateRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider);

        // Cached, so every MainPresenter built by this component receives the same update use
        // case.
        this.provideUpdateUseCaseProvider = DoubleCheck
                .provider(MainModule_ProvideUpdateUseCaseFactory.create(builder.mainModule, updateAllUseCaseProvider));

        this.noticeDataMapperProvider =
                NoticeDataMapper_Factory.create(MembersInjectors.<NoticeDataMapper>noOp());

        // The notice repository uses the same application services as the other repositories plus
        // a mapper; neither the mapper nor NoticeDataRepository is cached here.
        this.noticeDataRepositoryProvider =
                NoticeDataRepository_Factory.create(
                        noticeDataMapperProvider, appDataOperatorsProvider, appNetStatusProvider, appBaseCacheProvider);

        // Cached through NoticeModule, so notice use cases built from this provider share one
        // INoticeRepository.
        this.provideNoticeRepositoryProvider = DoubleCheck
                .provider(NoticeModule_ProvideNoticeRepositoryFactory.create(builder.noticeModule, noticeDataRepositoryProvider));

        this.noticeUseCaseProvider =
                NoticeUseCase_Factory.create(
                        MembersInjectors.<NoticeUseCase>noOp(),
                        provideNoticeRepositoryProvider,
                        appBaseCacheProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider);

        // Both MainPresenter and NoticeNumPresenter read this cached provider, so the activity and
        // the fragment injected by one component work with the same notice use case instance.
        this.provideNoticeUseCaseProvider = DoubleCheck
                .provider(NoticeModule_ProvideNoticeUseCaseFactory.create(builder.noticeModule, noticeUseCaseProvider));

        // Not cached: each get() runs the MainPresenter factory again. The update and notice use
        // cases it receives come from cached providers and stay shared.
        this.mainPresenterProvider =
                MainPresenter_Factory.create(
                        appNetStatusProvider,
                        appBaseCacheProvider,
                        provideUpdateUseCaseProvider,
                        provideNoticeUseCaseProvider);

        // Supplies MainActivity's presenter from mainPresenterProvider when inject(MainActivity)
        // is called.
        this.mainActivityMembersInjector =
                MainActivity_MembersInjector.create(mainPresenterProvider);

        this.noticeNumPresenterProvider =
                NoticeNumPresenter_Factory.create(provideNoticeUseCaseProvider, appBaseCacheProvider);

        this.contextProvider = new Factory<Context>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(
                        applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The adapter receives the Context exposed by the application component, not the Activity
        // held in activityProvider.
        this.noticeNumAdapterProvider =
                NoticeNumAdapter_Factory.create(MembersInjectors.<NoticeNumAdapter>noOp(), contextProvider);

        // Neither the presenter nor the adapter provider is wrapped in DoubleCheck, so this
        // component keeps no single presenter or adapter to share across fragment injections.
        this.noticeNumFragmentMembersInjector =
                NoticeNumFragment_MembersInjector.create(noticeNumPresenterProvider, noticeNumAdapterProvider);
    }

    /**
     * Call this before MainActivity touches its injected members; until then they are unset.
     */
    @Override
    public void inject(MainActivity target) {
        mainActivityMembersInjector.injectMembers(target);
    }

    /**
     * Fills the fragment's presenter and adapter; the presenter shares the cached notice use case
     * with MainPresenter.
     */
    @Override
    public void inject(NoticeNumFragment target) {
        noticeNumFragmentMembersInjector.injectMembers(target);
    }

    /**
     * Each field stays null until its setter is called, and build() then either rejects or fills
     * every null.
     */
    public static final class Builder {
        private ActivityModule activityModule;
        private MainModule mainModule;
        private NoticeModule noticeModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * A missing ActivityModule fails first with IllegalStateException, then MainModule and
         * NoticeModule get fresh default instances, then a missing ApplicationComponent fails.
         * Calling build() twice yields two components that share the module objects but keep
         * separate DoubleCheck caches.
         */
        public MainComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (mainModule == null) {
                this.mainModule = new MainModule();
            }
            if (noticeModule == null) {
                this.noticeModule = new NoticeModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // checkNotNull throws NullPointerException on null, so a set module cannot be cleared;
            // returning this allows chained calls.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
