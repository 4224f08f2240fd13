/*
 * Builds the object graph for UploadDbDataThread. Builder collects an ApplicationComponent and an
 * optional UploadThreadModule, and build() passes them to the constructor. initialize() then wires
 * one Provider per type, starting from the application-wide objects and ending at the offline
 * upload repository. Three providers read AppDataOperatorsImpl, AppNetStatus and AppBaseCache from
 * the ApplicationComponent, and every other provider is a factory fed with providers created
 * before it. The topic, view port and material upload actions feed OfflineUploadRepository, which
 * UploadThreadModule exposes as IOfflineUploadRepository, and inject() hands that repository and
 * AppNetStatus to the thread.
 */
package net.pelsator.app.phone.di.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.offline.upload.UploadOfflineMaterialAction;
import net.pelsator.app.data.datasource.offline.upload.UploadOfflineMaterialAction_Factory;
import net.pelsator.app.data.datasource.offline.upload.UploadOfflineTopicsAction;
import net.pelsator.app.data.datasource.offline.upload.UploadOfflineTopicsAction_Factory;
import net.pelsator.app.data.datasource.offline.upload.UploadOfflineViewPortsAction;
import net.pelsator.app.data.datasource.offline.upload.UploadOfflineViewPortsAction_Factory;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicNetCreateAction;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicNetCreateAction_Factory;
import net.pelsator.app.data.entitymapper.base.PictureDataMapper;
import net.pelsator.app.data.entitymapper.base.PictureDataMapper_Factory;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper_Factory;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper_Factory;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper_Factory;
import net.pelsator.app.data.manager.material.MaterialManager;
import net.pelsator.app.data.manager.material.MaterialManager_Factory;
import net.pelsator.app.data.material.MaterialRepository;
import net.pelsator.app.data.material.MaterialRepository_Factory;
import net.pelsator.app.data.material.source.local.MaterialLocalDataSource;
import net.pelsator.app.data.material.source.local.MaterialLocalDataSource_Factory;
import net.pelsator.app.data.material.source.remote.MaterialRemoteDataSource;
import net.pelsator.app.data.material.source.remote.MaterialRemoteDataSource_Factory;
import net.pelsator.app.data.materialstatistics.MaterialStatisticsRepository;
import net.pelsator.app.data.materialstatistics.MaterialStatisticsRepository_Factory;
import net.pelsator.app.data.materialstatistics.remote.MaterialStatisticRemoteDataSource;
import net.pelsator.app.data.materialstatistics.remote.MaterialStatisticRemoteDataSource_Factory;
import net.pelsator.app.data.model.ModelViewPortNetUpload;
import net.pelsator.app.data.model.ModelViewPortNetUpload_Factory;
import net.pelsator.app.data.repository.offline.upload.OfflineUploadRepository;
import net.pelsator.app.data.repository.offline.upload.OfflineUploadRepository_Factory;
import net.pelsator.app.data.tracestate.TraceStateRepository;
import net.pelsator.app.data.tracestate.TraceStateRepository_Factory;
import net.pelsator.app.data.tracestate.source.local.TraceStateLocalDataSource;
import net.pelsator.app.data.tracestate.source.local.TraceStateLocalDataSource_Factory;
import net.pelsator.app.data.tracestate.source.remote.TraceStateRemoteDataSource;
import net.pelsator.app.data.tracestate.source.remote.TraceStateRemoteDataSource_Factory;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository_Factory;
import net.pelsator.app.data.tracetemplate.source.local.TraceTemplateLocalDataSource;
import net.pelsator.app.data.tracetemplate.source.local.TraceTemplateLocalDataSource_Factory;
import net.pelsator.app.data.tracetemplate.source.remote.TraceTemplateRemoteDataSource;
import net.pelsator.app.data.tracetemplate.source.remote.TraceTemplateRemoteDataSource_Factory;
import net.pelsator.app.domain.repository.offline.upload.IOfflineUploadRepository;
import net.pelsator.app.phone.services.UploadDbDataThread;
import net.pelsator.app.phone.services.UploadDbDataThread_MembersInjector;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.basebusiness.model.cache.CacheRepostory_Factory;

/**
 * Every field is assigned once in initialize() and only read afterwards. None of these providers
 * is wrapped in a caching provider, so each get() goes back to its factory or to the
 * ApplicationComponent.
 */
public final class DaggerUploadThreadComponent implements UploadThreadComponent {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<TopicNetCreateAction> topicNetCreateActionProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<PictureDataMapper> pictureDataMapperProvider;

  private Provider<UserMinDataMapper> userMinDataMapperProvider;

  private Provider<TopicInfoDataMapper> topicInfoDataMapperProvider;

  private Provider<UploadOfflineTopicsAction> uploadOfflineTopicsActionProvider;

  private Provider<ModelViewPortMapper> modelViewPortMapperProvider;

  private Provider<ModelViewPortNetUpload> modelViewPortNetUploadProvider;

  private Provider<UploadOfflineViewPortsAction> uploadOfflineViewPortsActionProvider;

  private Provider<MaterialRemoteDataSource> materialRemoteDataSourceProvider;

  private Provider<MaterialLocalDataSource> materialLocalDataSourceProvider;

  private Provider<MaterialRepository> materialRepositoryProvider;

  private Provider<TraceTemplateRemoteDataSource> traceTemplateRemoteDataSourceProvider;

  private Provider<TraceTemplateLocalDataSource> traceTemplateLocalDataSourceProvider;

  private Provider<TraceTemplateRepository> traceTemplateRepositoryProvider;

  private Provider<TraceStateRemoteDataSource> traceStateRemoteDataSourceProvider;

  private Provider<TraceStateLocalDataSource> traceStateLocalDataSourceProvider;

  private Provider<TraceStateRepository> traceStateRepositoryProvider;

  private Provider<CacheRepostory> cacheRepostoryProvider;

  private Provider<MaterialStatisticRemoteDataSource> materialStatisticRemoteDataSourceProvider;

  private Provider<MaterialStatisticsRepository> materialStatisticsRepositoryProvider;

  private Provider<MaterialManager> materialManagerProvider;

  private Provider<UploadOfflineMaterialAction> uploadOfflineMaterialActionProvider;

  private Provider<OfflineUploadRepository> offlineUploadRepositoryProvider;

  /**
   * This is the same repository as offlineUploadRepositoryProvider, seen through the domain
   * interface via UploadThreadModule; the thread receives this provider, not the concrete type.
   */
  private Provider<IOfflineUploadRepository> provideOfflineUploadRepositoryProvider;

  /**
   * Assigned last in initialize(), so it is non-null once the constructor returns, and inject()
   * relies on that.
   */
  private MembersInjector<UploadDbDataThread> uploadDbDataThreadMembersInjector;

  /**
   * This constructor is only reachable from Builder.build(), which has already defaulted
   * uploadThreadModule and checked applicationComponent, so initialize() can read both. The assert
   * runs only when assertions are enabled.
   */
  private DaggerUploadThreadComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Set applicationComponent, optionally set uploadThreadModule, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each factory receives the provider fields as they are at the
   * moment of the call, so a provider must be assigned before any line that passes it on. For
   * example, moving materialManagerProvider below uploadOfflineMaterialActionProvider would hand
   * the material action a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads AppDataOperatorsImpl from the parent ApplicationComponent on every get(). The
    // component is copied into a final field when this factory is built, so later changes to the
    // builder do not reach it. A null result becomes a NullPointerException with the message
    // shown.
    this.appDataOperatorsProvider =
        new Factory<AppDataOperatorsImpl>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppDataOperatorsImpl get() {
            return Preconditions.checkNotNull(
                applicationComponent.appDataOperators(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern for AppNetStatus, which is later shared by the repositories, the upload actions
    // and the thread itself.
    this.appNetStatusProvider =
        new Factory<AppNetStatus>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppNetStatus get() {
            return Preconditions.checkNotNull(
                applicationComponent.appNetStatus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.topicNetCreateActionProvider =
        TopicNetCreateAction_Factory.create(appDataOperatorsProvider);

    // Same pattern for AppBaseCache; in this graph only TopicInfoDataMapper and MaterialManager
    // take it.
    this.appBaseCacheProvider =
        new Factory<AppBaseCache>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppBaseCache get() {
            return Preconditions.checkNotNull(
                applicationComponent.appBaseCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The mappers get no-op members injectors, so nothing beyond their factory construction is
    // applied to them.
    this.pictureDataMapperProvider =
        PictureDataMapper_Factory.create(MembersInjectors.<PictureDataMapper>noOp());

    this.userMinDataMapperProvider =
        UserMinDataMapper_Factory.create(MembersInjectors.<UserMinDataMapper>noOp());

    this.topicInfoDataMapperProvider =
        TopicInfoDataMapper_Factory.create(
            MembersInjectors.<TopicInfoDataMapper>noOp(),
            appBaseCacheProvider,
            pictureDataMapperProvider,
            userMinDataMapperProvider);

    // Topic upload path: the action takes the data operators, the network status, the topic create
    // call and the topic mapper.
    this.uploadOfflineTopicsActionProvider =
        UploadOfflineTopicsAction_Factory.create(
            appDataOperatorsProvider,
            appNetStatusProvider,
            topicNetCreateActionProvider,
            topicInfoDataMapperProvider);

    this.modelViewPortMapperProvider =
        ModelViewPortMapper_Factory.create(MembersInjectors.<ModelViewPortMapper>noOp());

    this.modelViewPortNetUploadProvider =
        ModelViewPortNetUpload_Factory.create(appDataOperatorsProvider, modelViewPortMapperProvider);

    // View port upload path: the same mapper provider feeds both the net upload object and the
    // action.
    this.uploadOfflineViewPortsActionProvider =
        UploadOfflineViewPortsAction_Factory.create(
            appDataOperatorsProvider,
            appNetStatusProvider,
            modelViewPortNetUploadProvider,
            modelViewPortMapperProvider);

    // The remote and local material sources are both built from the data operators, then combined
    // in MaterialRepository together with the network status.
    this.materialRemoteDataSourceProvider =
        MaterialRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.materialLocalDataSourceProvider =
        MaterialLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.materialRepositoryProvider =
        MaterialRepository_Factory.create(
            appNetStatusProvider,
            appDataOperatorsProvider,
            materialRemoteDataSourceProvider,
            materialLocalDataSourceProvider);

    // The trace template and trace state repositories follow the same remote-plus-local pattern,
    // but their repositories take only the network status besides the two sources.
    this.traceTemplateRemoteDataSourceProvider =
        TraceTemplateRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.traceTemplateLocalDataSourceProvider =
        TraceTemplateLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.traceTemplateRepositoryProvider =
        TraceTemplateRepository_Factory.create(
            appNetStatusProvider,
            traceTemplateRemoteDataSourceProvider,
            traceTemplateLocalDataSourceProvider);

    this.traceStateRemoteDataSourceProvider =
        TraceStateRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.traceStateLocalDataSourceProvider =
        TraceStateLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.traceStateRepositoryProvider =
        TraceStateRepository_Factory.create(
            appNetStatusProvider,
            traceStateRemoteDataSourceProvider,
            traceStateLocalDataSourceProvider);

    this.cacheRepostoryProvider = CacheRepostory_Factory.create(appDataOperatorsProvider);

    this.materialStatisticRemoteDataSourceProvider =
        MaterialStatisticRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.materialStatisticsRepositoryProvider =
        MaterialStatisticsRepository_Factory.create(
            appNetStatusProvider, materialStatisticRemoteDataSourceProvider);

    // MaterialManager joins seven providers: the cache, the network status and five repositories.
    // Apart from the shared data operators and network status, it is the only input to the
    // material upload action.
    this.materialManagerProvider =
        MaterialManager_Factory.create(
            appBaseCacheProvider,
            appNetStatusProvider,
            materialRepositoryProvider,
            traceTemplateRepositoryProvider,
            traceStateRepositoryProvider,
            cacheRepostoryProvider,
            materialStatisticsRepositoryProvider);

    this.uploadOfflineMaterialActionProvider =
        UploadOfflineMaterialAction_Factory.create(
            appDataOperatorsProvider, appNetStatusProvider, materialManagerProvider);

    // The three upload actions meet here, making this the root of everything built above it.
    this.offlineUploadRepositoryProvider =
        OfflineUploadRepository_Factory.create(
            appDataOperatorsProvider,
            appNetStatusProvider,
            uploadOfflineTopicsActionProvider,
            uploadOfflineViewPortsActionProvider,
            uploadOfflineMaterialActionProvider);

    // Routes the concrete repository through UploadThreadModule so consumers get
    // IOfflineUploadRepository. builder.uploadThreadModule is non-null here because build()
    // creates a default module when none was set.
    this.provideOfflineUploadRepositoryProvider =
        UploadThreadModule_ProvideOfflineUploadRepositoryFactory.create(
            builder.uploadThreadModule, offlineUploadRepositoryProvider);

    // The argument order must match UploadDbDataThread_MembersInjector.create: the repository
    // provider first, the network status second.
    this.uploadDbDataThreadMembersInjector =
        UploadDbDataThread_MembersInjector.create(
            provideOfflineUploadRepositoryProvider, appNetStatusProvider);
  }

  @Override
  public void inject(UploadDbDataThread uploadDbDataThread) {
    // Fills the thread's injected members; call it before the thread uses its repository or
    // network status.
    uploadDbDataThreadMembersInjector.injectMembers(uploadDbDataThread);
  }

  /**
   * Holds the two inputs until build(); initialize() copies what it needs out of them.
   */
  public static final class Builder {
    private UploadThreadModule uploadThreadModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public UploadThreadComponent build() {
      // A missing module is replaced with a new default instance, which is possible because
      // UploadThreadModule has a no-argument constructor and no fields.
      if (uploadThreadModule == null) {
        this.uploadThreadModule = new UploadThreadModule();
      }
      // The ApplicationComponent cannot be defaulted, because the three parent-supplied providers
      // would have nothing to read. build() therefore fails with an IllegalStateException naming
      // the class.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUploadThreadComponent(this);
    }

    public Builder uploadThreadModule(UploadThreadModule uploadThreadModule) {
      // Passing null fails at once with a NullPointerException rather than falling back to the
      // default module in build().
      this.uploadThreadModule = Preconditions.checkNotNull(uploadThreadModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument is rejected here; leaving the component unset is caught later in build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
