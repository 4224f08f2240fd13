/*
 * Wires the objects behind five topic fragments (list, details, response, create and settings) and
 * fills their injected fields. A Builder collects a FragmentModule, a TopicModule, a
 * QrCodeFragmentModule and an ApplicationComponent. build() checks them, and the private
 * constructor runs initialize once. initialize builds providers in dependency order: first
 * services taken from the ApplicationComponent, then caches, mappers, data stores, repositories,
 * use cases, presenters and adapters. Each inject method hands a fragment to the matching
 * MembersInjector. Providers wrapped in DoubleCheck keep one instance for the life of this
 * component, so the TopicModule repositories and use cases and the QrScanRepository binding are
 * shared by every presenter that asks for them.
 */
package net.pelsator.app.phone.di.topic;

import android.app.Fragment;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.FileManager_Factory;
import net.pelsator.app.data.cache.model.ModelOpenHisCache;
import net.pelsator.app.data.cache.model.ModelOpenHisCache_Factory;
import net.pelsator.app.data.cache.topic.TopicListCache;
import net.pelsator.app.data.cache.topic.TopicListCache_Factory;
import net.pelsator.app.data.cache.topic.TopicResponseCache;
import net.pelsator.app.data.cache.topic.TopicResponseCache_Factory;
import net.pelsator.app.data.cache.topic.TopicSetOpsCache;
import net.pelsator.app.data.cache.topic.TopicSetOpsCache_Factory;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicInfoDataOps;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicInfoDataOps_Factory;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicInfoDataStoreFactory;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicInfoDataStoreFactory_Factory;
import net.pelsator.app.data.datasource.topic.topicresponse.TopicRespDataOpsImpl;
import net.pelsator.app.data.datasource.topic.topicresponse.TopicRespDataOpsImpl_Factory;
import net.pelsator.app.data.datasource.topic.topicresponse.TopicResponseFactory;
import net.pelsator.app.data.datasource.topic.topicresponse.TopicResponseFactory_Factory;
import net.pelsator.app.data.datasource.topic.topicsetops.TopicSetOpsDataOps;
import net.pelsator.app.data.datasource.topic.topicsetops.TopicSetOpsDataOps_Factory;
import net.pelsator.app.data.datasource.topic.topicsetops.TopicSetOpsFactory;
import net.pelsator.app.data.datasource.topic.topicsetops.TopicSetOpsFactory_Factory;
import net.pelsator.app.data.entitymapper.base.PictureDataMapper;
import net.pelsator.app.data.entitymapper.base.PictureDataMapper_Factory;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper_Factory;
import net.pelsator.app.data.entitymapper.topic.TopicCategoryDataMapper;
import net.pelsator.app.data.entitymapper.topic.TopicCategoryDataMapper_Factory;
import net.pelsator.app.data.entitymapper.topic.TopicGroupDataMapper;
import net.pelsator.app.data.entitymapper.topic.TopicGroupDataMapper_Factory;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper_Factory;
import net.pelsator.app.data.entitymapper.topic.TopicResDataMapper;
import net.pelsator.app.data.entitymapper.topic.TopicResDataMapper_Factory;
import net.pelsator.app.data.entitymapper.topic.TopicSetOpsDataMapper;
import net.pelsator.app.data.entitymapper.topic.TopicSetOpsDataMapper_Factory;
import net.pelsator.app.data.entitymapper.topic.TopicSystemTypeDataMapper;
import net.pelsator.app.data.entitymapper.topic.TopicSystemTypeDataMapper_Factory;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper_Factory;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.qrcode.QrCodeRepository_Factory;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource_Factory;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource_Factory;
import net.pelsator.app.data.repository.model.ModelDataRepository;
import net.pelsator.app.data.repository.model.ModelDataRepository_Factory;
import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.data.repository.model.ModelZoomManager_Factory;
import net.pelsator.app.data.repository.qrcode.QrScanRepository;
import net.pelsator.app.data.repository.qrcode.QrScanRepository_Factory;
import net.pelsator.app.data.repository.topic.TopicInfoRepository;
import net.pelsator.app.data.repository.topic.TopicInfoRepository_Factory;
import net.pelsator.app.data.repository.topic.TopicResponseRepository;
import net.pelsator.app.data.repository.topic.TopicResponseRepository_Factory;
import net.pelsator.app.data.repository.topic.TopicSetOptionRepository;
import net.pelsator.app.data.repository.topic.TopicSetOptionRepository_Factory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory_Factory;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource_Factory;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.topic.TopicInfoUseCase;
import net.pelsator.app.domain.interactor.topic.TopicInfoUseCase_Factory;
import net.pelsator.app.domain.interactor.topic.TopicReponseUseCase;
import net.pelsator.app.domain.interactor.topic.TopicReponseUseCase_Factory;
import net.pelsator.app.domain.interactor.topic.TopicSetOptionUseCase;
import net.pelsator.app.domain.interactor.topic.TopicSetOptionUseCase_Factory;
import net.pelsator.app.domain.repository.topic.ITopicInfoRepository;
import net.pelsator.app.domain.repository.topic.ITopicReponseRepository;
import net.pelsator.app.domain.repository.topic.ITopicSetOptionRepository;
import net.pelsator.app.phone.di.qrcode.QrCodeFragmentModule;
import net.pelsator.app.phone.di.qrcode.QrCodeFragmentModule_ProvideQrCodeRepositoryFactory;
import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter;
import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter_Factory;
import net.pelsator.app.phone.modules.topic.adapter.TopicCategorySpinnerAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicCategorySpinnerAdapter_Factory;
import net.pelsator.app.phone.modules.topic.adapter.TopicDocumentAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicDocumentAdapter_Factory;
import net.pelsator.app.phone.modules.topic.adapter.TopicGroupSpinnerAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicGroupSpinnerAdapter_Factory;
import net.pelsator.app.phone.modules.topic.adapter.TopicListAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicListAdapter_Factory;
import net.pelsator.app.phone.modules.topic.adapter.TopicPicturesAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicPicturesAdapter_Factory;
import net.pelsator.app.phone.modules.topic.adapter.TopicResponseAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicResponseAdapter_Factory;
import net.pelsator.app.phone.modules.topic.adapter.TopicSystemTypeSpinnerAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicSystemTypeSpinnerAdapter_Factory;
import net.pelsator.app.phone.modules.topic.presenter.TopicCreatePresenter;
import net.pelsator.app.phone.modules.topic.presenter.TopicCreatePresenter_Factory;
import net.pelsator.app.phone.modules.topic.presenter.TopicDetailsPresenter;
import net.pelsator.app.phone.modules.topic.presenter.TopicDetailsPresenter_Factory;
import net.pelsator.app.phone.modules.topic.presenter.TopicListPresenter;
import net.pelsator.app.phone.modules.topic.presenter.TopicListPresenter_Factory;
import net.pelsator.app.phone.modules.topic.presenter.TopicResponsePresenter;
import net.pelsator.app.phone.modules.topic.presenter.TopicResponsePresenter_Factory;
import net.pelsator.app.phone.modules.topic.presenter.TopicSettingsPresenter;
import net.pelsator.app.phone.modules.topic.presenter.TopicSettingsPresenter_Factory;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicCreateFragment;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicCreateFragment_MembersInjector;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicDetailsFragment;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicDetailsFragment_MembersInjector;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicListFragment;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicListFragment_MembersInjector;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicResponseFragment;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicResponseFragment_MembersInjector;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicSettingsFragment;
import net.pelsator.app.phone.modules.topic.ui.fragment.TopicSettingsFragment_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.basebusiness.model.cache.CacheRepostory_Factory;

/**
 * Holds every provider as a field so that later providers and the fragment injectors can reference
 * earlier ones; all fields are assigned once in initialize and never reassigned.
 */
public final class DaggerTopicComponent implements TopicComponent {
  /**
   * Wrapped in DoubleCheck over FragmentModule's factory, so every get() on this component returns
   * the same Fragment instance.
   */
  private Provider<Fragment> fragmentProvider;

  /**
   * Delegates to applicationComponent.context() on each get(); the component keeps no copy of the
   * Context.
   */
  private Provider<Context> contextProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<TopicListAdapter> topicListAdapterProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<TopicListCache> topicListCacheProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<PictureDataMapper> pictureDataMapperProvider;

  private Provider<UserMinDataMapper> userMinDataMapperProvider;

  private Provider<TopicInfoDataMapper> topicInfoDataMapperProvider;

  private Provider<TopicInfoDataOps> topicInfoDataOpsProvider;

  private Provider<TopicInfoDataStoreFactory> topicInfoDataStoreFactoryProvider;

  private Provider<SelectionSetRemoteDataSource> selectionSetRemoteDataSourceProvider;

  private Provider<SelectionSetLocalDataSource> selectionSetLocalDataSourceProvider;

  private Provider<SelectionSetRepostory> selectionSetRepostoryProvider;

  private Provider<CacheRepostory> cacheRepostoryProvider;

  private Provider<TopicInfoRepository> topicInfoRepositoryProvider;

  /**
   * The interface-typed binding for topic info, produced by TopicModule from
   * topicInfoRepositoryProvider and cached once per component.
   */
  private Provider<ITopicInfoRepository> provideTopicInfoRepositoryProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<TopicInfoUseCase> topicInfoUseCaseProvider;

  /**
   * One of three ParametersUseCase providers; they share a type, so wiring picks them only by
   * field, and swapping two of them below would still compile.
   */
  private Provider<ParametersUseCase> provideTopicInfoUseCaseProvider;

  private Provider<TopicListPresenter> topicListPresenterProvider;

  /**
   * Built once in initialize; inject(TopicListFragment) only delegates to it.
   */
  private MembersInjector<TopicListFragment> topicListFragmentMembersInjector;

  private Provider<TopicResDataMapper> topicResDataMapperProvider;

  private Provider<TopicResponseCache> topicResponseCacheProvider;

  private Provider<TopicRespDataOpsImpl> topicRespDataOpsImplProvider;

  private Provider<TopicResponseFactory> topicResponseFactoryProvider;

  private Provider<TopicResponseRepository> topicResponseRepositoryProvider;

  private Provider<ITopicReponseRepository> provideTopicRepRepositoryProvider;

  private Provider<TopicReponseUseCase> topicReponseUseCaseProvider;

  /**
   * The ParametersUseCase built from TopicReponseUseCase; the details and response presenters get
   * it from here.
   */
  private Provider<ParametersUseCase> provideTopicRepUseCaseProvider;

  private Provider<ModelViewPortMapper> modelViewPortMapperProvider;

  private Provider<ModelOpenHisCache> modelOpenHisCacheProvider;

  private Provider<ModelDataRepository> modelDataRepositoryProvider;

  private Provider<ModelZoomManager> modelZoomManagerProvider;

  private Provider<TopicDetailsPresenter> topicDetailsPresenterProvider;

  private Provider<TopicResponseAdapter> topicResponseAdapterProvider;

  private Provider<TopicDocumentAdapter> topicDocumentAdapterProvider;

  private MembersInjector<TopicDetailsFragment> topicDetailsFragmentMembersInjector;

  private Provider<PhotoAdapter> photoAdapterProvider;

  private Provider<TopicResponsePresenter> topicResponsePresenterProvider;

  private MembersInjector<TopicResponseFragment> topicResponseFragmentMembersInjector;

  private Provider<TopicCategoryDataMapper> topicCategoryDataMapperProvider;

  private Provider<TopicSystemTypeDataMapper> topicSystemTypeDataMapperProvider;

  private Provider<TopicGroupDataMapper> topicGroupDataMapperProvider;

  private Provider<TopicSetOpsDataMapper> topicSetOpsDataMapperProvider;

  private Provider<TopicSetOpsCache> topicSetOpsCacheProvider;

  private Provider<TopicSetOpsDataOps> topicSetOpsDataOpsProvider;

  private Provider<TopicSetOpsFactory> topicSetOpsFactoryProvider;

  private Provider<TopicSetOptionRepository> topicSetOptionRepositoryProvider;

  private Provider<ITopicSetOptionRepository> provideTopicSetOpRepositoryProvider;

  private Provider<TopicSetOptionUseCase> topicSetOptionUseCaseProvider;

  /**
   * The ParametersUseCase built from TopicSetOptionUseCase; the create and settings presenters get
   * it from here.
   */
  private Provider<ParametersUseCase> provideTopicSetOpUseCaseProvider;

  private Provider<QrCodeRemoteDataSource> qrCodeRemoteDataSourceProvider;

  private Provider<QrCodeLocalDataSource> qrCodeLocalDataSourceProvider;

  private Provider<QrCodeRepository> qrCodeRepositoryProvider;

  /**
   * The unscoped QrScanRepository; presenters never receive it directly, only through
   * provideQrCodeRepositoryProvider below, which has the same type.
   */
  private Provider<QrScanRepository> qrScanRepositoryProvider;

  /**
   * The QrCodeFragmentModule binding for QrScanRepository, cached per component and passed to the
   * create and settings presenters.
   */
  private Provider<QrScanRepository> provideQrCodeRepositoryProvider;

  private Provider<TopicCreatePresenter> topicCreatePresenterProvider;

  private Provider<TopicCategorySpinnerAdapter> topicCategorySpinnerAdapterProvider;

  private Provider<TopicSystemTypeSpinnerAdapter> topicSystemTypeSpinnerAdapterProvider;

  private Provider<TopicGroupSpinnerAdapter> topicGroupSpinnerAdapterProvider;

  private Provider<TopicPicturesAdapter> topicPicturesAdapterProvider;

  private MembersInjector<TopicCreateFragment> topicCreateFragmentMembersInjector;

  private Provider<TopicSettingsPresenter> topicSettingsPresenterProvider;

  private MembersInjector<TopicSettingsFragment> topicSettingsFragmentMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked the two required inputs
   * before this runs.
   */
  private DaggerTopicComponent(Builder builder) {  
    // Java assertions are active only when the JVM is started with assertions enabled, so in a
    // normal run this line does nothing.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers; they must set fragmentModule and applicationComponent before build()
   * or it throws.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters: each create call captures the provider objects passed to it at that
   * moment. If a line is moved above the assignment of a field it reads, that field is still null
   * and null is captured. For example, topicInfoDataOpsProvider needs topicListCacheProvider and
   * topicInfoDataMapperProvider to be set first.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck memoizes the first result, so the Fragment from FragmentModule is created at
    // most once per component.
    this.fragmentProvider = DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));
    // Anonymous Factory that bridges one ApplicationComponent method into this graph; the same
    // pattern repeats below for the image loader, data operators, net status, executors and base
    // cache.
    this.contextProvider = new Factory<Context>(){
            private final ApplicationComponent applicationComponent;
          
              {
                // Instance initializer copies the component reference from the builder when the
                // adapter is created, so replacing the builder's field afterwards does not affect
                // an already built component.
                this.applicationComponent = builder.applicationComponent;
              }
          
              @Override
              public Context get() {  
                // Calls the parent component on every get() and does not cache; a null result
                // throws NullPointerException with this message instead of passing null into a
                // constructor.
                return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
              }
            };
    this.bimImageLoaderProvider = new Factory<BimImageLoader>(){
            private final ApplicationComponent applicationComponent;
          
              {
                this.applicationComponent = builder.applicationComponent;
              }
          
              @Override
              public BimImageLoader get() {  
                return Preconditions.checkNotNull(applicationComponent.bimImageLoader(), "Cannot return null from a non-@Nullable component method");
              }
            };
    // Not wrapped in DoubleCheck, so this component caches no TopicListAdapter; noOp means the
    // adapter gets no field injection after construction.
    this.topicListAdapterProvider = TopicListAdapter_Factory.create(MembersInjectors.<TopicListAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>(){
            private final ApplicationComponent applicationComponent;
          
              {
                this.applicationComponent = builder.applicationComponent;
              }
          
              @Override
              public AppDataOperatorsImpl get() {  
                return Preconditions.checkNotNull(applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
              }
            };
    this.appNetStatusProvider = new Factory<AppNetStatus>(){
            private final ApplicationComponent applicationComponent;
          
              {
                this.applicationComponent = builder.applicationComponent;
              }
          
              @Override
              public AppNetStatus get() {  
                return Preconditions.checkNotNull(applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
              }
            };
    this.threadExecutorProvider = new Factory<IThreadExecutor>(){
            private final ApplicationComponent applicationComponent;
          
              {
                this.applicationComponent = builder.applicationComponent;
              }
          
              @Override
              public IThreadExecutor get() {  
                return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
              }
            };
    // FileManager_Factory.create() is called separately for each cache (here, the response cache,
    // model history cache and set-options cache), so each cache receives its own factory object.
    this.topicListCacheProvider = TopicListCache_Factory.create(MembersInjectors.<TopicListCache>noOp(), FileManager_Factory.create(), threadExecutorProvider, contextProvider);
    this.appBaseCacheProvider = new Factory<AppBaseCache>(){
            private final ApplicationComponent applicationComponent;
          
              {
                this.applicationComponent = builder.applicationComponent;
              }
          
              @Override
              public AppBaseCache get() {  
                return Preconditions.checkNotNull(applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
              }
            };
    this.pictureDataMapperProvider = PictureDataMapper_Factory.create(MembersInjectors.<PictureDataMapper>noOp());
    this.userMinDataMapperProvider = UserMinDataMapper_Factory.create(MembersInjectors.<UserMinDataMapper>noOp());
    // The picture and user mappers are passed in as providers, so TopicInfoDataMapper can reuse
    // the same mapping for nested pictures and users.
    this.topicInfoDataMapperProvider = TopicInfoDataMapper_Factory.create(MembersInjectors.<TopicInfoDataMapper>noOp(), appBaseCacheProvider, pictureDataMapperProvider, userMinDataMapperProvider);
    // Combines the topic list cache with the info mapper; the store factory below receives this
    // together with data operators and net status.
    this.topicInfoDataOpsProvider = TopicInfoDataOps_Factory.create(topicListCacheProvider, topicInfoDataMapperProvider);
    // Receives net status alongside the data operators and cache-backed ops, so both kinds of
    // source are available to the store factory.
    this.topicInfoDataStoreFactoryProvider = TopicInfoDataStoreFactory_Factory.create(appDataOperatorsProvider, appNetStatusProvider, topicInfoDataOpsProvider);
    this.selectionSetRemoteDataSourceProvider = SelectionSetRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.selectionSetLocalDataSourceProvider = SelectionSetLocalDataSource_Factory.create(appDataOperatorsProvider);
    // Selection sets get a repository built from net status plus a remote and a local source; this
    // unscoped provider is also passed to the model zoom manager and the QR scan repository.
    this.selectionSetRepostoryProvider = SelectionSetRepostory_Factory.create(appNetStatusProvider, selectionSetRemoteDataSourceProvider, selectionSetLocalDataSourceProvider);
    this.cacheRepostoryProvider = CacheRepostory_Factory.create(appDataOperatorsProvider);
    // Takes six collaborators, including the selection-set and cache repositories, so topic info
    // work can reach both of them.
    this.topicInfoRepositoryProvider = TopicInfoRepository_Factory.create(appDataOperatorsProvider, topicInfoDataStoreFactoryProvider, topicInfoDataMapperProvider, appNetStatusProvider, selectionSetRepostoryProvider, cacheRepostoryProvider);
    // TopicModule turns the concrete repository into ITopicInfoRepository; DoubleCheck makes the
    // module method run at most once per component.
    this.provideTopicInfoRepositoryProvider = DoubleCheck.provider(TopicModule_ProvideTopicInfoRepositoryFactory.create(builder.topicModule, topicInfoRepositoryProvider));
    this.postExecutionThreadProvider = new Factory<IPostExecutionThread>(){
            private final ApplicationComponent applicationComponent;
          
              {
                this.applicationComponent = builder.applicationComponent;
              }
          
              @Override
              public IPostExecutionThread get() {  
                return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
              }
            };
    // Use cases receive the repository interface plus the worker executor and the post-execution
    // thread, both taken from the ApplicationComponent.
    this.topicInfoUseCaseProvider = TopicInfoUseCase_Factory.create(MembersInjectors.<TopicInfoUseCase>noOp(), provideTopicInfoRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Cached, so the list, details, create and settings presenters all receive the same topic-info
    // use case instance.
    this.provideTopicInfoUseCaseProvider = DoubleCheck.provider(TopicModule_ProvideTopicInfoUseCaseFactory.create(builder.topicModule, topicInfoUseCaseProvider));
    // Unscoped, so the component keeps no presenter instance; it is created through the factory
    // when the list fragment's injector asks for it.
    this.topicListPresenterProvider = TopicListPresenter_Factory.create(provideTopicInfoUseCaseProvider);
    // Lists the three providers whose results fill TopicListFragment's injected fields.
    this.topicListFragmentMembersInjector = TopicListFragment_MembersInjector.create(topicListAdapterProvider, topicListPresenterProvider, appBaseCacheProvider);
    this.topicResDataMapperProvider = TopicResDataMapper_Factory.create(MembersInjectors.<TopicResDataMapper>noOp(), pictureDataMapperProvider, userMinDataMapperProvider);
    this.topicResponseCacheProvider = TopicResponseCache_Factory.create(MembersInjectors.<TopicResponseCache>noOp(), FileManager_Factory.create(), threadExecutorProvider, contextProvider);
    this.topicRespDataOpsImplProvider = TopicRespDataOpsImpl_Factory.create(topicResponseCacheProvider, topicResDataMapperProvider);
    this.topicResponseFactoryProvider = TopicResponseFactory_Factory.create(appDataOperatorsProvider, appNetStatusProvider, topicRespDataOpsImplProvider);
    // Mirrors the topic-info chain: cache plus mapper make the data ops, a factory adds data
    // operators and net status, and the repository sits on top.
    this.topicResponseRepositoryProvider = TopicResponseRepository_Factory.create(topicResDataMapperProvider, topicResponseFactoryProvider);
    // Cached interface binding for responses; its only consumer is the response use case on the
    // next line.
    this.provideTopicRepRepositoryProvider = DoubleCheck.provider(TopicModule_ProvideTopicRepRepositoryFactory.create(builder.topicModule, topicResponseRepositoryProvider));
    this.topicReponseUseCaseProvider = TopicReponseUseCase_Factory.create(MembersInjectors.<TopicReponseUseCase>noOp(), provideTopicRepRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Cached, so the details and response presenters share one response use case per component.
    this.provideTopicRepUseCaseProvider = DoubleCheck.provider(TopicModule_ProvideTopicRepUseCaseFactory.create(builder.topicModule, topicReponseUseCaseProvider));
    this.modelViewPortMapperProvider = ModelViewPortMapper_Factory.create(MembersInjectors.<ModelViewPortMapper>noOp());
    this.modelOpenHisCacheProvider = ModelOpenHisCache_Factory.create(MembersInjectors.<ModelOpenHisCache>noOp(), FileManager_Factory.create(), threadExecutorProvider, contextProvider);
    // The model repository reads an open-history cache built with its own FileManager factory,
    // plus data operators and net status.
    this.modelDataRepositoryProvider = ModelDataRepository_Factory.create(contextProvider, modelOpenHisCacheProvider, appDataOperatorsProvider, appNetStatusProvider);
    // Gives the details presenter a zoom manager that combines viewport mapping, model data and
    // selection sets.
    this.modelZoomManagerProvider = ModelZoomManager_Factory.create(appDataOperatorsProvider, appNetStatusProvider, modelViewPortMapperProvider, modelDataRepositoryProvider, selectionSetRepostoryProvider);
    // The details presenter gets two cached use cases (responses and topic info) and an unscoped
    // zoom manager.
    this.topicDetailsPresenterProvider = TopicDetailsPresenter_Factory.create(MembersInjectors.<TopicDetailsPresenter>noOp(), provideTopicRepUseCaseProvider, provideTopicInfoUseCaseProvider, modelZoomManagerProvider);
    this.topicResponseAdapterProvider = TopicResponseAdapter_Factory.create(MembersInjectors.<TopicResponseAdapter>noOp(), contextProvider, bimImageLoaderProvider, appBaseCacheProvider);
    this.topicDocumentAdapterProvider = TopicDocumentAdapter_Factory.create(MembersInjectors.<TopicDocumentAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    // TopicDetailsFragment also receives the image loader and base cache directly, besides its
    // presenter and two adapters.
    this.topicDetailsFragmentMembersInjector = TopicDetailsFragment_MembersInjector.create(topicDetailsPresenterProvider, topicResponseAdapterProvider, topicDocumentAdapterProvider, bimImageLoaderProvider, appBaseCacheProvider);
    this.photoAdapterProvider = PhotoAdapter_Factory.create(MembersInjectors.<PhotoAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    this.topicResponsePresenterProvider = TopicResponsePresenter_Factory.create(provideTopicRepUseCaseProvider);
    // The document adapter provider here is the same one used by the details and create fragments;
    // it is unscoped, so the adapters are not shared through it.
    this.topicResponseFragmentMembersInjector = TopicResponseFragment_MembersInjector.create(photoAdapterProvider, topicResponsePresenterProvider, topicDocumentAdapterProvider);
    this.topicCategoryDataMapperProvider = TopicCategoryDataMapper_Factory.create(MembersInjectors.<TopicCategoryDataMapper>noOp());
    this.topicSystemTypeDataMapperProvider = TopicSystemTypeDataMapper_Factory.create(MembersInjectors.<TopicSystemTypeDataMapper>noOp());
    this.topicGroupDataMapperProvider = TopicGroupDataMapper_Factory.create(MembersInjectors.<TopicGroupDataMapper>noOp());
    // The set-options mapper combines three sub-mappers (category, system type, group) with data
    // operators.
    this.topicSetOpsDataMapperProvider = TopicSetOpsDataMapper_Factory.create(MembersInjectors.<TopicSetOpsDataMapper>noOp(), topicCategoryDataMapperProvider, topicSystemTypeDataMapperProvider, topicGroupDataMapperProvider, appDataOperatorsProvider);
    this.topicSetOpsCacheProvider = TopicSetOpsCache_Factory.create(MembersInjectors.<TopicSetOpsCache>noOp(), FileManager_Factory.create(), threadExecutorProvider, contextProvider);
    this.topicSetOpsDataOpsProvider = TopicSetOpsDataOps_Factory.create(topicSetOpsCacheProvider, topicSetOpsDataMapperProvider);
    this.topicSetOpsFactoryProvider = TopicSetOpsFactory_Factory.create(appDataOperatorsProvider, appNetStatusProvider, topicSetOpsDataOpsProvider);
    this.topicSetOptionRepositoryProvider = TopicSetOptionRepository_Factory.create(topicSetOpsDataMapperProvider, topicSetOpsFactoryProvider);
    this.provideTopicSetOpRepositoryProvider = DoubleCheck.provider(TopicModule_ProvideTopicSetOpRepositoryFactory.create(builder.topicModule, topicSetOptionRepositoryProvider));
    this.topicSetOptionUseCaseProvider = TopicSetOptionUseCase_Factory.create(MembersInjectors.<TopicSetOptionUseCase>noOp(), provideTopicSetOpRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideTopicSetOpUseCaseProvider = DoubleCheck.provider(TopicModule_ProvideTopicSetOpUseCaseFactory.create(builder.topicModule, topicSetOptionUseCaseProvider));
    this.qrCodeRemoteDataSourceProvider = QrCodeRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.qrCodeLocalDataSourceProvider = QrCodeLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.qrCodeRepositoryProvider = QrCodeRepository_Factory.create(appNetStatusProvider, qrCodeRemoteDataSourceProvider, qrCodeLocalDataSourceProvider);
    // Wraps the QR code repository and the shared selection-set provider, so scan results can work
    // with selection sets.
    this.qrScanRepositoryProvider = QrScanRepository_Factory.create(appDataOperatorsProvider, qrCodeRepositoryProvider, selectionSetRepostoryProvider);
    // Cached per component through QrCodeFragmentModule, so the create and settings presenters
    // share one QrScanRepository.
    this.provideQrCodeRepositoryProvider = DoubleCheck.provider(QrCodeFragmentModule_ProvideQrCodeRepositoryFactory.create(builder.qrCodeFragmentModule, qrScanRepositoryProvider));
    // The create presenter takes three cached bindings (set options, topic info, QR scan) and two
    // application services.
    this.topicCreatePresenterProvider = TopicCreatePresenter_Factory.create(MembersInjectors.<TopicCreatePresenter>noOp(), provideTopicSetOpUseCaseProvider, provideTopicInfoUseCaseProvider, provideQrCodeRepositoryProvider, appBaseCacheProvider, bimImageLoaderProvider);
    this.topicCategorySpinnerAdapterProvider = TopicCategorySpinnerAdapter_Factory.create(MembersInjectors.<TopicCategorySpinnerAdapter>noOp(), contextProvider);
    this.topicSystemTypeSpinnerAdapterProvider = TopicSystemTypeSpinnerAdapter_Factory.create(MembersInjectors.<TopicSystemTypeSpinnerAdapter>noOp(), contextProvider);
    this.topicGroupSpinnerAdapterProvider = TopicGroupSpinnerAdapter_Factory.create(MembersInjectors.<TopicGroupSpinnerAdapter>noOp(), contextProvider);
    this.topicPicturesAdapterProvider = TopicPicturesAdapter_Factory.create(MembersInjectors.<TopicPicturesAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    // Eight providers fill TopicCreateFragment; the three spinner adapters, the document and photo
    // adapters are the same provider objects given to other fragments.
    this.topicCreateFragmentMembersInjector = TopicCreateFragment_MembersInjector.create(topicCreatePresenterProvider, topicCategorySpinnerAdapterProvider, topicSystemTypeSpinnerAdapterProvider, topicGroupSpinnerAdapterProvider, topicDocumentAdapterProvider, topicPicturesAdapterProvider, photoAdapterProvider, appNetStatusProvider);
    this.topicSettingsPresenterProvider = TopicSettingsPresenter_Factory.create(MembersInjectors.<TopicSettingsPresenter>noOp(), provideTopicSetOpUseCaseProvider, provideTopicInfoUseCaseProvider, provideQrCodeRepositoryProvider);
    // The settings fragment reuses only the category and system-type spinner providers; no group
    // spinner is passed here.
    this.topicSettingsFragmentMembersInjector = TopicSettingsFragment_MembersInjector.create(topicSettingsPresenterProvider, topicCategorySpinnerAdapterProvider, topicSystemTypeSpinnerAdapterProvider);
  }

  /**
   * Fills the list fragment's fields; the fragment must be built before this call, and calling it
   * twice repeats the field assignment.
   */
  @Override
  public void inject(TopicListFragment topicListFragment) {  
    topicListFragmentMembersInjector.injectMembers(topicListFragment);
  }

  /**
   * Delegates to the injector set up in initialize; the two cached use cases are the same
   * instances on every call.
   */
  @Override
  public void inject(TopicDetailsFragment topicDetailsFragment) {  
    topicDetailsFragmentMembersInjector.injectMembers(topicDetailsFragment);
  }

  /**
   * Gives the response fragment its photo and document adapters and a presenter over the shared
   * response use case.
   */
  @Override
  public void inject(TopicResponseFragment responseFragment) {  
    topicResponseFragmentMembersInjector.injectMembers(responseFragment);
  }

  /**
   * Fills the create fragment's eight injected fields, including app network status.
   */
  @Override
  public void inject(TopicCreateFragment createFragment) {  
    topicCreateFragmentMembersInjector.injectMembers(createFragment);
  }

  /**
   * Fills the settings fragment with its presenter and two spinner adapters.
   */
  @Override
  public void inject(TopicSettingsFragment topicSettingsFragment) {  
    topicSettingsFragmentMembersInjector.injectMembers(topicSettingsFragment);
  }

  /**
   * Collects inputs for one component; two must be set by the caller and two fall back to defaults
   * in build().
   */
  public static final class Builder {
    /**
     * Required; build() throws if it is still null.
     */
    private FragmentModule fragmentModule;

    /**
     * Optional; build() creates a default TopicModule when it is not set.
     */
    private TopicModule topicModule;

    /**
     * Optional; build() creates a default QrCodeFragmentModule when it is not set.
     */
    private QrCodeFragmentModule qrCodeFragmentModule;

    /**
     * Required; every Context, executor, cache and image-loader adapter in initialize reads from
     * it.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so callers go through DaggerTopicComponent.builder().
     */
    private Builder() {  
    }

    /**
     * Checks inputs in a fixed order: a missing fragmentModule is reported before a missing
     * applicationComponent, and the two modules are defaulted in between. If both required inputs
     * are missing, the error names only FragmentModule.
     */
    public TopicComponent build() {  
      // Fails fast with the module's canonical class name, for example "...inject.FragmentModule
      // must be set".
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      // TopicModule can be built with no arguments, so leaving it unset uses a fresh default
      // instance.
      if (topicModule == null) {
        this.topicModule = new TopicModule();
      }
      if (qrCodeFragmentModule == null) {
        this.qrCodeFragmentModule = new QrCodeFragmentModule();
      }
      // No default is possible here: the parent component supplies all application-wide services.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; initialize reads all four fields from it, so it has to be fully
      // set by this point.
      return new DaggerTopicComponent(this);
    }

    /**
     * Rejects null at set time with NullPointerException; calling it again replaces the earlier
     * module, and it returns this for chaining.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {  
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Setting a module explicitly skips the default created in build(); null is rejected here, so
     * the default can only come from never calling this.
     */
    public Builder topicModule(TopicModule topicModule) {  
      this.topicModule = Preconditions.checkNotNull(topicModule);
      return this;
    }

    public Builder qrCodeFragmentModule(QrCodeFragmentModule qrCodeFragmentModule) {  
      this.qrCodeFragmentModule = Preconditions.checkNotNull(qrCodeFragmentModule);
      return this;
    }

    /**
     * The same object is captured by every ApplicationComponent adapter in initialize, so it must
     * be the component whose services these fragments should use.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
