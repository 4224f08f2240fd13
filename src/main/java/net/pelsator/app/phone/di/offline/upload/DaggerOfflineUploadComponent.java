/*
 * Wires the object graph behind the offline upload screen and fills an OfflineUploadFragment with
 * it. initialize builds one Provider per dependency, in dependency order. The thread executors,
 * data operators, network status and base cache come from the outer ApplicationComponent. Mappers,
 * upload actions and the material data stack feed four repositories, each repository feeds a use
 * case, and the four use cases plus the base cache feed OfflineUploadPresenter. The fragment
 * binding and the eight repository and use case bindings exposed through OfflineUploadModule are
 * wrapped in DoubleCheck, so each is made at most once per component. Instances come only from
 * Builder, which needs a FragmentModule and an ApplicationComponent before build(); after that,
 * inject() is the entry point.
 */
package net.pelsator.app.phone.di.offline.upload;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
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
import net.pelsator.app.data.repository.offline.upload.OfflineMaterialRepository;
import net.pelsator.app.data.repository.offline.upload.OfflineMaterialRepository_Factory;
import net.pelsator.app.data.repository.offline.upload.OfflineTopicRepository;
import net.pelsator.app.data.repository.offline.upload.OfflineTopicRepository_Factory;
import net.pelsator.app.data.repository.offline.upload.OfflineUploadRepository;
import net.pelsator.app.data.repository.offline.upload.OfflineUploadRepository_Factory;
import net.pelsator.app.data.repository.offline.upload.OfflineViewPortRepository;
import net.pelsator.app.data.repository.offline.upload.OfflineViewPortRepository_Factory;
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
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineMaterialUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineMaterialUseCase_Factory;
import net.pelsator.app.domain.interactor.offline.upload.OfflineTopicUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineTopicUseCase_Factory;
import net.pelsator.app.domain.interactor.offline.upload.OfflineUploadUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineUploadUseCase_Factory;
import net.pelsator.app.domain.interactor.offline.upload.OfflineViewPortUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineViewPortUseCase_Factory;
import net.pelsator.app.domain.repository.offline.upload.IOfflineMaterialRepository;
import net.pelsator.app.domain.repository.offline.upload.IOfflineTopicRepository;
import net.pelsator.app.domain.repository.offline.upload.IOfflineUploadRepository;
import net.pelsator.app.domain.repository.offline.upload.IOfflineViewPortRepository;
import net.pelsator.app.phone.modules.offline.presenter.OfflineUploadPresenter;
import net.pelsator.app.phone.modules.offline.presenter.OfflineUploadPresenter_Factory;
import net.pelsator.app.phone.modules.offline.ui.fragment.OfflineUploadFragment;
import net.pelsator.app.phone.modules.offline.ui.fragment.OfflineUploadFragment_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.basebusiness.model.cache.CacheRepostory_Factory;

public final class DaggerOfflineUploadComponent implements OfflineUploadComponent {
  /**
   * Scoped binding of the combined upload repository. DoubleCheck in initialize makes the
   * OfflineUploadRepository behind it get built once per component, and the upload use case reads
   * it through this interface-typed provider.
   */
  private Provider<IOfflineUploadRepository> provideOfflineUploadRepositoryProvider;

  private Provider<OfflineUploadRepository> offlineUploadRepositoryProvider;

  private Provider<OfflineUploadUseCase> offlineUploadUseCaseProvider;

  /**
   * Four fields share the ParametersUseCase type: this one and the topic, view-port and material
   * ones. They differ only in the module method behind them, and the presenter takes them by
   * position, so swapping two assignments in initialize would still compile but would hand the
   * presenter the wrong use case.
   */
  private Provider<ParametersUseCase> provideOfflineUploadUseCaseProvider;

  private Provider<IOfflineTopicRepository> provideOfflineTopicRepositoryProvider;

  private Provider<OfflineTopicRepository> offlineTopicRepositoryProvider;

  private Provider<OfflineTopicUseCase> offlineTopicUseCaseProvider;

  private Provider<ParametersUseCase> provideOfflineTopicUseCaseProvider;

  private Provider<TopicInfoDataMapper> topicInfoDataMapperProvider;

  private Provider<TopicNetCreateAction> topicNetCreateActionProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<PictureDataMapper> pictureDataMapperProvider;

  private Provider<UserMinDataMapper> userMinDataMapperProvider;

  private Provider<Fragment> fragmentProvider;

  private MembersInjector<OfflineUploadFragment> offlineUploadFragmentMembersInjector;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the presenter factory for a new
   * OfflineUploadPresenter. The four use cases handed to it are the shared scoped instances.
   */
  private Provider<OfflineUploadPresenter> offlineUploadPresenterProvider;

  /**
   * The application-level providers hold no instance of their own. They ask the
   * ApplicationComponent each time get() is called.
   */
  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<MaterialManager> materialManagerProvider;

  private Provider<UploadOfflineTopicsAction> uploadOfflineTopicsActionProvider;

  private Provider<UploadOfflineViewPortsAction> uploadOfflineViewPortsActionProvider;

  private Provider<UploadOfflineMaterialAction> uploadOfflineMaterialActionProvider;

  private Provider<MaterialRepository> materialRepositoryProvider;

  private Provider<MaterialRemoteDataSource> materialRemoteDataSourceProvider;

  private Provider<MaterialLocalDataSource> materialLocalDataSourceProvider;

  private Provider<TraceTemplateRepository> traceTemplateRepositoryProvider;

  private Provider<TraceTemplateRemoteDataSource> traceTemplateRemoteDataSourceProvider;

  private Provider<TraceTemplateLocalDataSource> traceTemplateLocalDataSourceProvider;

  private Provider<TraceStateRepository> traceStateRepositoryProvider;

  private Provider<TraceStateRemoteDataSource> traceStateRemoteDataSourceProvider;

  private Provider<TraceStateLocalDataSource> traceStateLocalDataSourceProvider;

  private Provider<CacheRepostory> cacheRepostoryProvider;

  private Provider<MaterialStatisticsRepository> materialStatisticsRepositoryProvider;

  private Provider<MaterialStatisticRemoteDataSource> materialStatisticRemoteDataSourceProvider;

  private Provider<ModelViewPortNetUpload> modelViewPortNetUploadProvider;

  private Provider<ModelViewPortMapper> modelViewPortMapperProvider;

  private Provider<OfflineViewPortRepository> offlineViewPortRepositoryProvider;

  private Provider<OfflineViewPortUseCase> offlineViewPortUseCaseProvider;

  private Provider<ParametersUseCase> provideOfflineViewPortUseCaseProvider;

  private Provider<OfflineMaterialRepository> offlineMaterialRepositoryProvider;

  private Provider<IOfflineViewPortRepository> provideOfflineViewPortRepositoryProvider;

  private Provider<IOfflineMaterialRepository> provideOfflineMaterialRepositoryProvider;

  private Provider<OfflineMaterialUseCase> offlineMaterialUseCaseProvider;

  private Provider<ParametersUseCase> provideOfflineMaterialUseCaseProvider;

  /**
   * Reachable only through Builder.build(), which has already rejected missing required inputs.
   * The assert runs only when the JVM has assertions enabled, so the real guard is in build().
   */
  private DaggerOfflineUploadComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts an empty Builder. Each component built from a builder has its own set of
   * DoubleCheck-scoped instances.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Providers must be assigned in dependency order. Every create(...) call captures the provider
   * objects passed to it at that moment, so passing a field that is not yet assigned would capture
   * null and fail only on the first get(). Nothing from the graph is instantiated here; objects
   * are made lazily when inject() pulls the presenter.
   */
  private void initialize(final Builder builder) {  
    this.fragmentProvider = DoubleCheck.<Fragment>provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));
    // The anonymous factory copies the ApplicationComponent reference when initialize runs and
    // asks it for the executor on every get(). A null answer is turned into a NullPointerException
    // carrying the message below instead of being injected.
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
    // AppDataOperatorsImpl is the most widely used input in this graph. The topic and view-port
    // network classes, every remote and local data source, the cache repository and the three
    // upload actions are all built from it.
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
    this.topicNetCreateActionProvider = TopicNetCreateAction_Factory.create(appDataOperatorsProvider);
    this.appBaseCacheProvider = new Factory<AppBaseCache>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppBaseCache get() {
        return Preconditions.checkNotNull(applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // These mappers get a no-op members injector, so nothing is injected into their fields after
    // construction; their factories only call the constructor with the listed providers.
    this.pictureDataMapperProvider = PictureDataMapper_Factory.create(MembersInjectors.<PictureDataMapper>noOp());
    this.userMinDataMapperProvider = UserMinDataMapper_Factory.create(MembersInjectors.<UserMinDataMapper>noOp());
    this.topicInfoDataMapperProvider = TopicInfoDataMapper_Factory.create(MembersInjectors.<TopicInfoDataMapper>noOp(), appBaseCacheProvider, pictureDataMapperProvider, userMinDataMapperProvider);
    // The topic upload action combines data operators, network status, the network create action
    // and the topic mapper. The same provider object is later passed to both the combined upload
    // repository and the topic repository, but it is not scoped.
    this.uploadOfflineTopicsActionProvider = UploadOfflineTopicsAction_Factory.create(appDataOperatorsProvider, appNetStatusProvider, topicNetCreateActionProvider, topicInfoDataMapperProvider);
    this.modelViewPortMapperProvider = ModelViewPortMapper_Factory.create(MembersInjectors.<ModelViewPortMapper>noOp());
    // View-port upload reuses one mapper provider for both the network upload helper and the
    // upload action itself. Because the mapper provider is unscoped, the two may hold different
    // mapper objects.
    this.modelViewPortNetUploadProvider = ModelViewPortNetUpload_Factory.create(appDataOperatorsProvider, modelViewPortMapperProvider);
    this.uploadOfflineViewPortsActionProvider = UploadOfflineViewPortsAction_Factory.create(appDataOperatorsProvider, appNetStatusProvider, modelViewPortNetUploadProvider, modelViewPortMapperProvider);
    // Material data stack: the remote and local sources feed MaterialRepository, and the lines
    // below do the same for trace templates and trace states. MaterialManager then takes seven
    // inputs: base cache, network status, and the material, trace template, trace state, cache and
    // statistics repositories.
    this.materialRemoteDataSourceProvider = MaterialRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.materialLocalDataSourceProvider = MaterialLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.materialRepositoryProvider = MaterialRepository_Factory.create(appNetStatusProvider, appDataOperatorsProvider, materialRemoteDataSourceProvider, materialLocalDataSourceProvider);
    this.traceTemplateRemoteDataSourceProvider = TraceTemplateRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.traceTemplateLocalDataSourceProvider = TraceTemplateLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.traceTemplateRepositoryProvider = TraceTemplateRepository_Factory.create(appNetStatusProvider, traceTemplateRemoteDataSourceProvider, traceTemplateLocalDataSourceProvider);
    this.traceStateRemoteDataSourceProvider = TraceStateRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.traceStateLocalDataSourceProvider = TraceStateLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.traceStateRepositoryProvider = TraceStateRepository_Factory.create(appNetStatusProvider, traceStateRemoteDataSourceProvider, traceStateLocalDataSourceProvider);
    this.cacheRepostoryProvider = CacheRepostory_Factory.create(appDataOperatorsProvider);
    this.materialStatisticRemoteDataSourceProvider = MaterialStatisticRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.materialStatisticsRepositoryProvider = MaterialStatisticsRepository_Factory.create(appNetStatusProvider, materialStatisticRemoteDataSourceProvider);
    this.materialManagerProvider = MaterialManager_Factory.create(appBaseCacheProvider, appNetStatusProvider, materialRepositoryProvider, traceTemplateRepositoryProvider, traceStateRepositoryProvider, cacheRepostoryProvider, materialStatisticsRepositoryProvider);
    this.uploadOfflineMaterialActionProvider = UploadOfflineMaterialAction_Factory.create(appDataOperatorsProvider, appNetStatusProvider, materialManagerProvider);
    // The combined repository takes all three upload actions (topics, view ports, material). The
    // per-kind repositories below each take only the action for their own kind.
    this.offlineUploadRepositoryProvider = OfflineUploadRepository_Factory.create(appDataOperatorsProvider, appNetStatusProvider, uploadOfflineTopicsActionProvider, uploadOfflineViewPortsActionProvider, uploadOfflineMaterialActionProvider);
    // The module method exposes the concrete repository as its interface. With DoubleCheck, the
    // first get() builds the repository and later calls from any thread return that same object.
    this.provideOfflineUploadRepositoryProvider = DoubleCheck.provider(OfflineUploadModule_ProvideOfflineUploadRepositoryFactory.create(builder.offlineUploadModule, offlineUploadRepositoryProvider));
    // Each use case gets the worker executor and the post-execution thread from the application
    // component, plus the interface-typed repository. Because it depends on the scoped provider
    // and not the concrete one, it shares the single repository instance.
    this.offlineUploadUseCaseProvider = OfflineUploadUseCase_Factory.create(MembersInjectors.<OfflineUploadUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, provideOfflineUploadRepositoryProvider);
    this.provideOfflineUploadUseCaseProvider = DoubleCheck.provider(OfflineUploadModule_ProvideOfflineUploadUseCaseFactory.create(builder.offlineUploadModule, offlineUploadUseCaseProvider));
    // The topic, view-port and material chains repeat the steps of the upload chain in the same
    // order. First comes the concrete repository, then its scoped interface binding, then the use
    // case, then the scoped ParametersUseCase binding the presenter receives.
    this.offlineTopicRepositoryProvider = OfflineTopicRepository_Factory.create(appDataOperatorsProvider, topicInfoDataMapperProvider, uploadOfflineTopicsActionProvider);
    this.provideOfflineTopicRepositoryProvider = DoubleCheck.provider(OfflineUploadModule_ProvideOfflineTopicRepositoryFactory.create(builder.offlineUploadModule, offlineTopicRepositoryProvider));
    this.offlineTopicUseCaseProvider = OfflineTopicUseCase_Factory.create(MembersInjectors.<OfflineTopicUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, provideOfflineTopicRepositoryProvider);
    this.provideOfflineTopicUseCaseProvider = DoubleCheck.provider(OfflineUploadModule_ProvideOfflineTopicUseCaseFactory.create(builder.offlineUploadModule, offlineTopicUseCaseProvider));
    this.offlineViewPortRepositoryProvider = OfflineViewPortRepository_Factory.create(appDataOperatorsProvider, modelViewPortMapperProvider, uploadOfflineViewPortsActionProvider);
    this.provideOfflineViewPortRepositoryProvider = DoubleCheck.provider(OfflineUploadModule_ProvideOfflineViewPortRepositoryFactory.create(builder.offlineUploadModule, offlineViewPortRepositoryProvider));
    this.offlineViewPortUseCaseProvider = OfflineViewPortUseCase_Factory.create(MembersInjectors.<OfflineViewPortUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, provideOfflineViewPortRepositoryProvider);
    this.provideOfflineViewPortUseCaseProvider = DoubleCheck.provider(OfflineUploadModule_ProvideOfflineViewPortUseCaseFactory.create(builder.offlineUploadModule, offlineViewPortUseCaseProvider));
    // The material repository needs only the material upload action. The topic and view-port
    // repositories also take data operators and a mapper.
    this.offlineMaterialRepositoryProvider = OfflineMaterialRepository_Factory.create(uploadOfflineMaterialActionProvider);
    this.provideOfflineMaterialRepositoryProvider = DoubleCheck.provider(OfflineUploadModule_ProvideOfflineMaterialRepositoryFactory.create(builder.offlineUploadModule, offlineMaterialRepositoryProvider));
    this.offlineMaterialUseCaseProvider = OfflineMaterialUseCase_Factory.create(MembersInjectors.<OfflineMaterialUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, provideOfflineMaterialRepositoryProvider);
    this.provideOfflineMaterialUseCaseProvider = DoubleCheck.provider(OfflineUploadModule_ProvideOfflineMaterialUseCaseFactory.create(builder.offlineUploadModule, offlineMaterialUseCaseProvider));
    // Argument order matters: upload, topic, view-port and material use cases, then the base
    // cache. For example, if two fragments are injected from one component, each gets its own
    // presenter, but both presenters hold the same four use case objects, since those providers
    // are DoubleCheck-wrapped.
    this.offlineUploadPresenterProvider = OfflineUploadPresenter_Factory.create(provideOfflineUploadUseCaseProvider, provideOfflineTopicUseCaseProvider, provideOfflineViewPortUseCaseProvider, provideOfflineMaterialUseCaseProvider, appBaseCacheProvider);
    // The injector reads the presenter provider when injectMembers runs, not here, so a new
    // presenter is requested for every fragment injected.
    this.offlineUploadFragmentMembersInjector = OfflineUploadFragment_MembersInjector.create(offlineUploadPresenterProvider);
  }

  /**
   * Fills the fragment's injectable members from the graph built in initialize. Use it only on a
   * component returned by build(). Each call goes through the unscoped presenter provider, so two
   * calls mean two presenters sharing the same scoped use cases.
   */
  @Override
  public void inject(OfflineUploadFragment offlineUploadFragment) {  
    offlineUploadFragmentMembersInjector.injectMembers(offlineUploadFragment);
  }

  /**
   * Collects two required inputs and one optional module. Setters may be called in any order, and
   * a later call to the same setter overwrites the earlier value.
   */
  public static final class Builder {
    private OfflineUploadModule offlineUploadModule;

    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * fragmentModule is checked before applicationComponent, so when both are missing the error
     * names FragmentModule. A missing OfflineUploadModule is not an error: a default instance is
     * created and stored in this builder, so a second build() reuses it.
     */
    public OfflineUploadComponent build() {  
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (offlineUploadModule == null) {
       this.offlineUploadModule = new OfflineUploadModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfflineUploadComponent(this);
    }

    /**
     * Optional setter. A null argument throws NullPointerException at once instead of being
     * treated as unset.
     */
    public Builder offlineUploadModule(OfflineUploadModule offlineUploadModule) {  
      this.offlineUploadModule = Preconditions.checkNotNull(offlineUploadModule);
      return this;
    }

    /**
     * Required. A null argument throws at once, and leaving it unset makes build() throw
     * IllegalStateException.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {  
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Required source of executors, data operators, network status and base cache. Its methods are
     * only called later, when a delegating provider's get() runs, so a component that returns null
     * for one of them is detected only at that point.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
