/*
 * Builds and holds the object graph that injects TopicDetailActivity. A caller gets a Builder,
 * supplies an ActivityModule and an ApplicationComponent (TopicSingleModule is optional), and
 * build() runs initialize() once to wire every provider. The wiring starts with bindings read from
 * the ApplicationComponent (executors, data operators, cache, network status, context). It then
 * runs through data mappers and caches into the TopicSingleRepository and TopicInfoRepository
 * chains, then into TopicSingleUseCase, exposed as ParametersUseCase, and finally into
 * TopicSinglePresenter. After construction, inject() is the only entry point. Providers wrapped in
 * DoubleCheck hand out one shared instance per component, and the rest are not cached here.
 */
package net.pelsator.app.phone.di.topic;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.FileManager_Factory;
import net.pelsator.app.data.cache.topic.TopicListCache;
import net.pelsator.app.data.cache.topic.TopicListCache_Factory;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicInfoDataOps;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicInfoDataOps_Factory;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicInfoDataStoreFactory;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicInfoDataStoreFactory_Factory;
import net.pelsator.app.data.entitymapper.base.PictureDataMapper;
import net.pelsator.app.data.entitymapper.base.PictureDataMapper_Factory;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper_Factory;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper_Factory;
import net.pelsator.app.data.repository.topic.TopicInfoRepository;
import net.pelsator.app.data.repository.topic.TopicInfoRepository_Factory;
import net.pelsator.app.data.repository.topic.TopicSingleRepository;
import net.pelsator.app.data.repository.topic.TopicSingleRepository_Factory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory_Factory;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource_Factory;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.topic.TopicSingleUseCase;
import net.pelsator.app.domain.interactor.topic.TopicSingleUseCase_Factory;
import net.pelsator.app.domain.repository.topic.ITopicInfoRepository;
import net.pelsator.app.domain.repository.topic.ITopicSingleRepository;
import net.pelsator.app.phone.modules.topic.presenter.TopicSinglePresenter;
import net.pelsator.app.phone.modules.topic.presenter.TopicSinglePresenter_Factory;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicDetailActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicDetailActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.basebusiness.model.cache.CacheRepostory_Factory;

public final class DaggerTopicSingleComponent implements TopicSingleComponent {
  /**
   * The end of the provider chain. It is set last in initialize() because it needs
   * topicSinglePresenterProvider.
   */
  private MembersInjector<TopicDetailActivity> topicDetailActivityMembersInjector;

  private Provider<Activity> activityProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<PictureDataMapper> pictureDataMapperProvider;

  private Provider<UserMinDataMapper> userMinDataMapperProvider;

  private Provider<TopicInfoDataMapper> topicInfoDataMapperProvider;

  private Provider<TopicSingleRepository> topicSingleRepositoryProvider;

  /**
   * The same TopicSingleRepository, passed through the module as ITopicSingleRepository and
   * memoized by DoubleCheck, so every use case built from this component shares one repository.
   */
  private Provider<ITopicSingleRepository> provideTopicSingleRepositoryProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<Context> contextProvider;

  private Provider<TopicListCache> topicListCacheProvider;

  private Provider<TopicInfoDataOps> topicInfoDataOpsProvider;

  private Provider<TopicInfoDataStoreFactory> topicInfoDataStoreFactoryProvider;

  private Provider<SelectionSetRemoteDataSource> selectionSetRemoteDataSourceProvider;

  private Provider<SelectionSetLocalDataSource> selectionSetLocalDataSourceProvider;

  private Provider<SelectionSetRepostory> selectionSetRepostoryProvider;

  private Provider<CacheRepostory> cacheRepostoryProvider;

  private Provider<TopicInfoRepository> topicInfoRepositoryProvider;

  private Provider<ITopicInfoRepository> provideITopicInfoRepositoryProvider;

  /**
   * Raw source for provideTopicSingleUseCaseProvider; the presenter never reads it directly.
   */
  private Provider<TopicSingleUseCase> topicSingleUseCaseProvider;

  /**
   * Memoized ParametersUseCase. Because topicSinglePresenterProvider reads only this, every
   * presenter built by one component gets the same use case instance.
   */
  private Provider<ParametersUseCase> provideTopicSingleUseCaseProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing in this class caches the presenter; each injection asks
   * its factory again.
   */
  private Provider<TopicSinglePresenter> topicSinglePresenterProvider;

  /**
   * Private, so the checks in Builder.build() always run before wiring. The assert only fires when
   * the JVM runs with assertions enabled.
   */
  private DaggerTopicSingleComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters: each create() call receives the current value of earlier fields, so
   * a provider must be assigned before any line that passes it on. For example,
   * topicInfoDataMapperProvider is built from appBaseCacheProvider, pictureDataMapperProvider and
   * userMinDataMapperProvider, all set above it; moving it first would hand those factories null.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck memoizes the Activity from the ActivityModule, so repeated get() calls on this
    // component return the same object.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Each anonymous Factory copies builder.applicationComponent into a final field when
    // initialize() runs, and asks that component again on every get(). A null answer becomes a
    // NullPointerException carrying the message below instead of flowing into a dependent
    // constructor.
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
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
  
      @Override
      public AppDataOperatorsImpl get() {  
        return Preconditions.checkNotNull(applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appBaseCacheProvider = new Factory<AppBaseCache>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
  
      @Override
      public AppBaseCache get() {  
        return Preconditions.checkNotNull(applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The no-op members injector means the mapper gets no field injection after construction; only
    // its factory's constructor arguments apply.
    this.pictureDataMapperProvider = PictureDataMapper_Factory.create(MembersInjectors.<PictureDataMapper>noOp());
    this.userMinDataMapperProvider = UserMinDataMapper_Factory.create(MembersInjectors.<UserMinDataMapper>noOp());
    this.topicInfoDataMapperProvider = TopicInfoDataMapper_Factory.create(MembersInjectors.<TopicInfoDataMapper>noOp(), appBaseCacheProvider, pictureDataMapperProvider, userMinDataMapperProvider);
    this.topicSingleRepositoryProvider = TopicSingleRepository_Factory.create(appDataOperatorsProvider, topicInfoDataMapperProvider);
    // First scoped repository binding: the module method exposes the plain repository as
    // ITopicSingleRepository, and DoubleCheck keeps the first result for the life of this
    // component.
    this.provideTopicSingleRepositoryProvider = DoubleCheck.provider(TopicSingleModule_ProvideTopicSingleRepositoryFactory.create(builder.topicSingleModule, topicSingleRepositoryProvider));
    this.appNetStatusProvider = new Factory<AppNetStatus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
  
      @Override
      public AppNetStatus get() {  
        return Preconditions.checkNotNull(applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
  
      @Override
      public Context get() {  
        return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // FileManager_Factory.create() takes no inputs here, so the file manager depends on nothing
    // from this component. The list cache also draws the thread executor and context from the
    // ApplicationComponent.
    this.topicListCacheProvider = TopicListCache_Factory.create(MembersInjectors.<TopicListCache>noOp(), FileManager_Factory.create(), threadExecutorProvider, contextProvider);
    this.topicInfoDataOpsProvider = TopicInfoDataOps_Factory.create(topicListCacheProvider, topicInfoDataMapperProvider);
    this.topicInfoDataStoreFactoryProvider = TopicInfoDataStoreFactory_Factory.create(appDataOperatorsProvider, appNetStatusProvider, topicInfoDataOpsProvider);
    this.selectionSetRemoteDataSourceProvider = SelectionSetRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.selectionSetLocalDataSourceProvider = SelectionSetLocalDataSource_Factory.create(appDataOperatorsProvider);
    // Network status and both selection-set data sources feed this repository, which is in turn
    // one of six inputs to topicInfoRepositoryProvider below.
    this.selectionSetRepostoryProvider = SelectionSetRepostory_Factory.create(appNetStatusProvider, selectionSetRemoteDataSourceProvider, selectionSetLocalDataSourceProvider);
    this.cacheRepostoryProvider = CacheRepostory_Factory.create(appDataOperatorsProvider);
    this.topicInfoRepositoryProvider = TopicInfoRepository_Factory.create(appDataOperatorsProvider, topicInfoDataStoreFactoryProvider, topicInfoDataMapperProvider, appNetStatusProvider, selectionSetRepostoryProvider, cacheRepostoryProvider);
    this.provideITopicInfoRepositoryProvider = DoubleCheck.provider(TopicSingleModule_ProvideITopicInfoRepositoryFactory.create(builder.topicSingleModule, topicInfoRepositoryProvider));
    // The use case combines both executors with both scoped repositories, so it must stay after
    // the lines that assign provideTopicSingleRepositoryProvider and
    // provideITopicInfoRepositoryProvider.
    this.topicSingleUseCaseProvider = TopicSingleUseCase_Factory.create(MembersInjectors.<TopicSingleUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, provideTopicSingleRepositoryProvider, provideITopicInfoRepositoryProvider);
    this.provideTopicSingleUseCaseProvider = DoubleCheck.provider(TopicSingleModule_ProvideTopicSingleUseCaseFactory.create(builder.topicSingleModule, topicSingleUseCaseProvider));
    this.topicSinglePresenterProvider = TopicSinglePresenter_Factory.create(provideTopicSingleUseCaseProvider);
    this.topicDetailActivityMembersInjector = TopicDetailActivity_MembersInjector.create(topicSinglePresenterProvider);
  }

  /**
   * Each call reuses the providers built once in initialize(), so activities injected by one
   * component share the DoubleCheck-scoped objects, such as the use case.
   */
  @Override
  public void inject(TopicDetailActivity topicDetailActivity) {  
    topicDetailActivityMembersInjector.injectMembers(topicDetailActivity);
  }

  /**
   * Collects the three inputs for the component. Setters reject null at once with a
   * NullPointerException and return the builder for chaining.
   */
  public static final class Builder {
    private ActivityModule activityModule;
  
    private TopicSingleModule topicSingleModule;
  
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * Validation order decides the error: with both required inputs missing, the ActivityModule
     * message is thrown first. A missing TopicSingleModule is not an error, because a fresh one is
     * created, so a caller supplies it only to override that default.
     */
    public TopicSingleComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (topicSingleModule == null) {
        this.topicSingleModule = new TopicSingleModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicSingleComponent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    public Builder topicSingleModule(TopicSingleModule topicSingleModule) {  
      this.topicSingleModule = Preconditions.checkNotNull(topicSingleModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
