/*
 * Wires the offline view-port screen by building a provider graph that turns application-wide
 * services and module bindings into a presenter and an adapter, then injects both into an
 * OfflineViewPortActivity. A caller gets a Builder from builder(), supplies an ActivityModule and
 * an ApplicationComponent (the OfflineViewPortModule is optional), and calls build(). The
 * constructor then runs initialize() once, which assigns every provider field, after which
 * inject() only hands the activity to the prepared members injector. Data flows from the
 * executors, data operators and network status, through the mapper, upload action and repository,
 * into the use case and then the presenter.
 */
package net.pelsator.app.phone.di.offline.upload;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.offline.upload.UploadOfflineViewPortsAction;
import net.pelsator.app.data.datasource.offline.upload.UploadOfflineViewPortsAction_Factory;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper_Factory;
import net.pelsator.app.data.model.ModelViewPortNetUpload;
import net.pelsator.app.data.model.ModelViewPortNetUpload_Factory;
import net.pelsator.app.data.repository.offline.upload.OfflineViewPortRepository;
import net.pelsator.app.data.repository.offline.upload.OfflineViewPortRepository_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineViewPortUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineViewPortUseCase_Factory;
import net.pelsator.app.domain.repository.offline.upload.IOfflineViewPortRepository;
import net.pelsator.app.phone.modules.offline.adapter.OfflineViewPortAdapter;
import net.pelsator.app.phone.modules.offline.adapter.OfflineViewPortAdapter_Factory;
import net.pelsator.app.phone.modules.offline.presenter.OfflineViewPortPresenter;
import net.pelsator.app.phone.modules.offline.presenter.OfflineViewPortPresenter_Factory;
import net.pelsator.app.phone.modules.offline.ui.activity.OfflineViewPortActivity;
import net.pelsator.app.phone.modules.offline.ui.activity.OfflineViewPortActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

public final class DaggerOfflineViewPortComponent implements OfflineViewPortComponent {
    /**
     * Wrapped in DoubleCheck, so the activity supplied by ActivityModule is resolved once per
     * component and reused afterwards.
     */
    private Provider<Activity> activityProvider;

    private Provider<IThreadExecutor> threadExecutorProvider;

    private Provider<IPostExecutionThread> postExecutionThreadProvider;

    private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

    private Provider<ModelViewPortMapper> modelViewPortMapperProvider;

    private Provider<AppNetStatus> appNetStatusProvider;

    private Provider<ModelViewPortNetUpload> modelViewPortNetUploadProvider;

    private Provider<UploadOfflineViewPortsAction> uploadOfflineViewPortsActionProvider;

    private Provider<OfflineViewPortRepository> offlineViewPortRepositoryProvider;

    /**
     * Concrete repository exposed under its interface and cached, so the use case factory below
     * always receives the same repository instance from this provider.
     */
    private Provider<IOfflineViewPortRepository> provideOfflineViewPortRepositoryProvider;

    private Provider<OfflineViewPortUseCase> offlineViewPortUseCaseProvider;

    /**
     * Use case bound as ParametersUseCase and cached, so repeated get() calls on this provider
     * return one shared instance per component.
     */
    private Provider<ParametersUseCase> provideOfflineViewPortUseCaseProvider;

    private Provider<OfflineViewPortPresenter> offlineViewPortPresenterProvider;

    private Provider<Context> contextProvider;

    private Provider<BimImageLoader> bimImageLoaderProvider;

    private Provider<OfflineViewPortAdapter> offlineViewPortAdapterProvider;

    /**
     * Holds the presenter and adapter providers, and is the only thing inject() uses.
     */
    private MembersInjector<OfflineViewPortActivity> offlineViewPortActivityMembersInjector;

    /**
     * Reachable only through Builder.build(), which has already checked the required inputs; the
     * assert is checked only when the JVM runs with assertions enabled.
     */
    private DaggerOfflineViewPortComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the providers in dependency order: each create call receives the current value of
     * earlier fields, so moving a line above the provider it depends on would pass a null
     * reference into that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.activityProvider =
                DoubleCheck.provider(
                        ActivityModule_ActivityFactory.create(builder.activityModule));

        // Each application-level service is fetched from the ApplicationComponent on every get(),
        // with no caching here; a null return raises NullPointerException carrying the message
        // below.
        this.threadExecutorProvider = new Factory<IThreadExecutor>() {
            // Copied into a final field when initialize runs, so calling the builder's setter
            // again later does not change what this component uses.
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public IThreadExecutor get() {
                return
                        Preconditions.checkNotNull(
                                applicationComponent.threadExecutor(),
                                "Cannot return null from a non-@Nullable component method");
            }
        };

        this.postExecutionThreadProvider = new Factory<IPostExecutionThread>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public IPostExecutionThread get() {
                return
                        Preconditions.checkNotNull(
                                applicationComponent.postExecutionThread(),
                                "Cannot return null from a non-@Nullable component method");
            }
        };

        this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public AppDataOperatorsImpl get() {
                return
                        Preconditions.checkNotNull(
                                applicationComponent.appDataOperators(),
                                "Cannot return null from a non-@Nullable component method");
            }
        };

        // Not wrapped in DoubleCheck, so no caching happens at this level; the no-op members
        // injector means no field injection is performed on the mapper.
        this.modelViewPortMapperProvider =
                ModelViewPortMapper_Factory.create(MembersInjectors.<ModelViewPortMapper>noOp());

        this.appNetStatusProvider = new Factory<AppNetStatus>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public AppNetStatus get() {
                return
                        Preconditions.checkNotNull(
                                applicationComponent.appNetStatus(),
                                "Cannot return null from a non-@Nullable component method");
            }
        };

        // The same mapper provider is also handed to the upload action and the repository, so all
        // three draw from one provider.
        this.modelViewPortNetUploadProvider =
                ModelViewPortNetUpload_Factory.create(
                        appDataOperatorsProvider, modelViewPortMapperProvider);

        this.uploadOfflineViewPortsActionProvider =
                UploadOfflineViewPortsAction_Factory.create(
                        appDataOperatorsProvider,
                        appNetStatusProvider,
                        modelViewPortNetUploadProvider,
                        modelViewPortMapperProvider);

        // Concrete repository; the use case sees it only through the cached interface binding
        // created in the next step.
        this.offlineViewPortRepositoryProvider =
                OfflineViewPortRepository_Factory.create(
                        appDataOperatorsProvider,
                        modelViewPortMapperProvider,
                        uploadOfflineViewPortsActionProvider);

        // The module method turns the concrete repository into IOfflineViewPortRepository, and
        // DoubleCheck makes it one instance per component, so the unscoped factories beneath are
        // reached at most once through this path.
        this.provideOfflineViewPortRepositoryProvider =
                DoubleCheck.provider(
                        OfflineViewPortModule_ProvideOfflineViewPortRepositoryFactory.create(
                                builder.offlineViewPortModule, offlineViewPortRepositoryProvider));

        // Combines the worker executor, the post-execution thread and the cached repository into
        // the use case.
        this.offlineViewPortUseCaseProvider =
                OfflineViewPortUseCase_Factory.create(
                        MembersInjectors.<OfflineViewPortUseCase>noOp(),
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        provideOfflineViewPortRepositoryProvider);

        this.provideOfflineViewPortUseCaseProvider =
                DoubleCheck.provider(
                        OfflineViewPortModule_ProvideOfflineViewPortUseCaseFactory.create(
                                builder.offlineViewPortModule, offlineViewPortUseCaseProvider));

        // The presenter provider is unscoped, but every presenter it builds draws its use case
        // from the same cached provider.
        this.offlineViewPortPresenterProvider =
                OfflineViewPortPresenter_Factory.create(provideOfflineViewPortUseCaseProvider);

        this.contextProvider = new Factory<Context>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public Context get() {
                return
                        Preconditions.checkNotNull(
                                applicationComponent.context(),
                                "Cannot return null from a non-@Nullable component method");
            }
        };

        this.bimImageLoaderProvider = new Factory<BimImageLoader>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public BimImageLoader get() {
                return
                        Preconditions.checkNotNull(
                                applicationComponent.bimImageLoader(),
                                "Cannot return null from a non-@Nullable component method");
            }
        };

        // The adapter needs only the application context and the image loader, not the use-case
        // chain.
        this.offlineViewPortAdapterProvider =
                OfflineViewPortAdapter_Factory.create(
                        MembersInjectors.<OfflineViewPortAdapter>noOp(),
                        contextProvider,
                        bimImageLoaderProvider);

        this.offlineViewPortActivityMembersInjector =
                OfflineViewPortActivity_MembersInjector.create(
                        offlineViewPortPresenterProvider, offlineViewPortAdapterProvider);
    }

    /**
     * Fills the activity's injectable members from the prepared injector; this relies on
     * initialize having run, which the constructor guarantees.
     */
    @Override
    public void inject(OfflineViewPortActivity offlineViewPortActivity) {
        offlineViewPortActivityMembersInjector.injectMembers(offlineViewPortActivity);
    }

    /**
     * Holds the three inputs until build(); the private constructor makes builder() the only way
     * to obtain one.
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private OfflineViewPortModule offlineViewPortModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing type when activityModule or
         * applicationComponent was never set; a missing OfflineViewPortModule is replaced by a new
         * default instance, so that setter is optional. Each call creates a new component.
         */
        public OfflineViewPortComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (offlineViewPortModule == null) {
                this.offlineViewPortModule = new OfflineViewPortModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOfflineViewPortComponent(this);
        }

        /**
         * Null is rejected at once with NullPointerException, so build() sees null only for inputs
         * whose setter was never called; the other two setters follow the same rule.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder offlineViewPortModule(OfflineViewPortModule offlineViewPortModule) {
            this.offlineViewPortModule = Preconditions.checkNotNull(offlineViewPortModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
