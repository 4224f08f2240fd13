/*
 * Builds the object graph for the topic screen activity and injects it. A Builder collects an
 * ActivityModule, an optional TopicActivityModule and a parent ApplicationComponent, and the
 * private constructor wires every provider once in initialize. Data flows upward from file caches
 * and data mappers, through data-op and data-store factories, into the topic-info and
 * topic-set-option repositories. The TopicActivityModule binds those repositories to domain
 * interfaces, then exposes the use cases built on them as ParametersUseCase, and the presenter is
 * built from those. Shared objects such as the executors, context and image loader are fetched
 * from the parent component on every request, and inject hands the presenter and two adapters to
 * the activity.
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
import net.pelsator.app.data.cache.topic.TopicSetOpsCache;
import net.pelsator.app.data.cache.topic.TopicSetOpsCache_Factory;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicInfoDataOps;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicInfoDataOps_Factory;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicInfoDataStoreFactory;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicInfoDataStoreFactory_Factory;
import net.pelsator.app.data.datasource.topic.topicsetops.TopicSetOpsDataOps;
import net.pelsator.app.data.datasource.topic.topicsetops.TopicSetOpsDataOps_Factory;
import net.pelsator.app.data.datasource.topic.topicsetops.TopicSetOpsFactory;
import net.pelsator.app.data.datasource.topic.topicsetops.TopicSetOpsFactory_Factory;
import net.pelsator.app.data.entitymapper.base.PictureDataMapper;
import net.pelsator.app.data.entitymapper.base.PictureDataMapper_Factory;
import net.pelsator.app.data.entitymapper.topic.TopicCategoryDataMapper;
import net.pelsator.app.data.entitymapper.topic.TopicCategoryDataMapper_Factory;
import net.pelsator.app.data.entitymapper.topic.TopicGroupDataMapper;
import net.pelsator.app.data.entitymapper.topic.TopicGroupDataMapper_Factory;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper_Factory;
import net.pelsator.app.data.entitymapper.topic.TopicSetOpsDataMapper;
import net.pelsator.app.data.entitymapper.topic.TopicSetOpsDataMapper_Factory;
import net.pelsator.app.data.entitymapper.topic.TopicSystemTypeDataMapper;
import net.pelsator.app.data.entitymapper.topic.TopicSystemTypeDataMapper_Factory;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper_Factory;
import net.pelsator.app.data.repository.topic.TopicInfoRepository;
import net.pelsator.app.data.repository.topic.TopicInfoRepository_Factory;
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
import net.pelsator.app.domain.interactor.topic.TopicSetOptionUseCase;
import net.pelsator.app.domain.interactor.topic.TopicSetOptionUseCase_Factory;
import net.pelsator.app.domain.repository.topic.ITopicInfoRepository;
import net.pelsator.app.domain.repository.topic.ITopicSetOptionRepository;
import net.pelsator.app.phone.modules.topic.adapter.MultiChoiseAdapter;
import net.pelsator.app.phone.modules.topic.adapter.MultiChoiseAdapter_Factory;
import net.pelsator.app.phone.modules.topic.adapter.TopicListAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicListAdapter_Factory;
import net.pelsator.app.phone.modules.topic.presenter.TopicScreenPresenter;
import net.pelsator.app.phone.modules.topic.presenter.TopicScreenPresenter_Factory;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicScreenActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicScreenActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.basebusiness.model.cache.CacheRepostory_Factory;

/**
 * Each instance keeps its own DoubleCheck-cached module bindings, so two components built
 * separately share none of them. Objects fetched from the parent component are whatever that
 * component returns.
 */
@SuppressWarnings("all")
public final class DaggerTopicActivityComponent implements TopicActivityComponent {
  /**
   * Assigned last in initialize because it needs the presenter and both adapter providers to exist
   * already.
   */
  private MembersInjector<TopicScreenActivity> topicScreenActivityMembersInjector;

  /**
   * Wrapped in DoubleCheck, so the module's activity is computed at most once per component.
   */
  private Provider<Activity> activityProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<Context> contextProvider;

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
   * Interface-typed binding made by the TopicActivityModule from the concrete repository provider.
   * It is cached, so every topic-info use case built here sees the same repository.
   */
  private Provider<ITopicInfoRepository> provideTopicInfoRepositoryProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<TopicInfoUseCase> topicInfoUseCaseProvider;

  /**
   * Has the same type as provideTopicSetOpUseCaseProvider; the two are told apart only by which
   * field holds them and where they are passed.
   */
  private Provider<ParametersUseCase> provideTopicInfoUseCaseProvider;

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

  private Provider<ParametersUseCase> provideTopicSetOpUseCaseProvider;

  private Provider<TopicScreenPresenter> topicScreenPresenterProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<TopicListAdapter> topicListAdapterProvider;

  private Provider<MultiChoiseAdapter> multiChoiseAdapterProvider;

  /**
   * Reachable only through Builder.build, which has already checked the required parts.
   */
  private DaggerTopicActivityComponent(Builder builder) {
    // Evaluated only when the JVM runs with assertions enabled; otherwise a null builder fails
    // inside initialize with a NullPointerException.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call stores the provider references it receives at that
   * moment. A provider must therefore be assigned before any line that passes it on. Moving a line
   * above its dependencies would hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module is read from the builder now, so later setter calls on the builder do not change
    // this component.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Each get asks the parent component again, so caching of these objects is left to the parent.
    // The parent reference is copied from the builder when this factory is created.
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppDataOperatorsImpl get() {
        // A null from the parent raises a NullPointerException with this message instead of
        // letting null reach a constructor further down the chain.
        return Preconditions.checkNotNull(
            applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appNetStatusProvider = new Factory<AppNetStatus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppNetStatus get() {
        return Preconditions.checkNotNull(
            applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.threadExecutorProvider = new Factory<IThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IThreadExecutor get() {
        return Preconditions.checkNotNull(
            applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // MembersInjectors.noOp means no field injection runs after construction, so every input
    // arrives as one of these constructor arguments. The executor and context come from the parent
    // on each get.
    this.topicListCacheProvider =
        TopicListCache_Factory.create(
            MembersInjectors.<TopicListCache>noOp(),
            FileManager_Factory.create(),
            threadExecutorProvider,
            contextProvider);

    this.appBaseCacheProvider = new Factory<AppBaseCache>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppBaseCache get() {
        return Preconditions.checkNotNull(
            applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // A mapper without dependencies and not wrapped in DoubleCheck, so each consumer's get builds
    // a fresh mapper.
    this.pictureDataMapperProvider =
        PictureDataMapper_Factory.create(
            MembersInjectors.<PictureDataMapper>noOp());

    this.userMinDataMapperProvider =
        UserMinDataMapper_Factory.create(
            MembersInjectors.<UserMinDataMapper>noOp());

    // Combines the parent's AppBaseCache with the picture and user mappers. It is also passed
    // directly to the repository below, so the data ops and the repository each receive their own
    // instance.
    this.topicInfoDataMapperProvider =
        TopicInfoDataMapper_Factory.create(
            MembersInjectors.<TopicInfoDataMapper>noOp(),
            appBaseCacheProvider,
            pictureDataMapperProvider,
            userMinDataMapperProvider);

    // The data ops pair the list cache with the info mapper.
    this.topicInfoDataOpsProvider =
        TopicInfoDataOps_Factory.create(
            topicListCacheProvider,
            topicInfoDataMapperProvider);

    // The store factory takes the data ops together with the parent's data operators and network
    // status, and the repository consumes it.
    this.topicInfoDataStoreFactoryProvider =
        TopicInfoDataStoreFactory_Factory.create(
            appDataOperatorsProvider,
            appNetStatusProvider,
            topicInfoDataOpsProvider);

    // Both selection-set sources are built from the same parent data operators.
    this.selectionSetRemoteDataSourceProvider =
        SelectionSetRemoteDataSource_Factory.create(
            appDataOperatorsProvider);

    this.selectionSetLocalDataSourceProvider =
        SelectionSetLocalDataSource_Factory.create(
            appDataOperatorsProvider);

    // Unscoped, so each topic-info repository built here gets its own selection-set repository and
    // sources.
    this.selectionSetRepostoryProvider =
        SelectionSetRepostory_Factory.create(
            appNetStatusProvider,
            selectionSetRemoteDataSourceProvider,
            selectionSetLocalDataSourceProvider);

    this.cacheRepostoryProvider =
        CacheRepostory_Factory.create(
            appDataOperatorsProvider);

    // Six providers passed in the order the factory's constructor expects. Several of them share a
    // type family, so keep this order when adding or removing inputs.
    this.topicInfoRepositoryProvider =
        TopicInfoRepository_Factory.create(
            appDataOperatorsProvider,
            topicInfoDataStoreFactoryProvider,
            topicInfoDataMapperProvider,
            appNetStatusProvider,
            selectionSetRepostoryProvider,
            cacheRepostoryProvider);

    // The module turns the concrete repository into the interface type. DoubleCheck keeps the
    // first result, so later gets on this component return that same ITopicInfoRepository.
    this.provideTopicInfoRepositoryProvider = DoubleCheck.provider(TopicActivityModule_ProvideTopicInfoRepositoryFactory.create(builder.topicActivityModule, topicInfoRepositoryProvider));

    this.postExecutionThreadProvider = new Factory<IPostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IPostExecutionThread get() {
        return Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The use case gets the cached repository plus the parent's background executor and
    // post-execution thread.
    this.topicInfoUseCaseProvider =
        TopicInfoUseCase_Factory.create(
            MembersInjectors.<TopicInfoUseCase>noOp(),
            provideTopicInfoRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Re-exposed as ParametersUseCase and cached, so the presenter receives this same instance on
    // every injection through this component.
    this.provideTopicInfoUseCaseProvider = DoubleCheck.provider(TopicActivityModule_ProvideTopicInfoUseCaseFactory.create(builder.topicActivityModule, topicInfoUseCaseProvider));

    this.topicCategoryDataMapperProvider =
        TopicCategoryDataMapper_Factory.create(
            MembersInjectors.<TopicCategoryDataMapper>noOp());

    this.topicSystemTypeDataMapperProvider =
        TopicSystemTypeDataMapper_Factory.create(
            MembersInjectors.<TopicSystemTypeDataMapper>noOp());

    this.topicGroupDataMapperProvider =
        TopicGroupDataMapper_Factory.create(
            MembersInjectors.<TopicGroupDataMapper>noOp());

    // The set-options mapper nests the category, system-type and group mappers, each unscoped, and
    // also takes the parent's data operators.
    this.topicSetOpsDataMapperProvider =
        TopicSetOpsDataMapper_Factory.create(
            MembersInjectors.<TopicSetOpsDataMapper>noOp(),
            topicCategoryDataMapperProvider,
            topicSystemTypeDataMapperProvider,
            topicGroupDataMapperProvider,
            appDataOperatorsProvider);

    // Built the same way as the topic list cache, but through a separate FileManager factory call.
    this.topicSetOpsCacheProvider =
        TopicSetOpsCache_Factory.create(
            MembersInjectors.<TopicSetOpsCache>noOp(),
            FileManager_Factory.create(),
            threadExecutorProvider,
            contextProvider);

    this.topicSetOpsDataOpsProvider =
        TopicSetOpsDataOps_Factory.create(
            topicSetOpsCacheProvider,
            topicSetOpsDataMapperProvider);

    this.topicSetOpsFactoryProvider =
        TopicSetOpsFactory_Factory.create(
            appDataOperatorsProvider,
            appNetStatusProvider,
            topicSetOpsDataOpsProvider);

    // Unlike the topic-info repository, this one takes only the mapper and the store factory.
    this.topicSetOptionRepositoryProvider =
        TopicSetOptionRepository_Factory.create(
            topicSetOpsDataMapperProvider,
            topicSetOpsFactoryProvider);

    // Cached per component, like the topic-info repository binding.
    this.provideTopicSetOpRepositoryProvider = DoubleCheck.provider(TopicActivityModule_ProvideTopicSetOpRepositoryFactory.create(builder.topicActivityModule, topicSetOptionRepositoryProvider));

    this.topicSetOptionUseCaseProvider =
        TopicSetOptionUseCase_Factory.create(
            MembersInjectors.<TopicSetOptionUseCase>noOp(),
            provideTopicSetOpRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The second ParametersUseCase binding, cached per component.
    this.provideTopicSetOpUseCaseProvider = DoubleCheck.provider(TopicActivityModule_ProvideTopicSetOpUseCaseFactory.create(builder.topicActivityModule, topicSetOptionUseCaseProvider));

    // Argument order matters. Both arguments are ParametersUseCase providers, so swapping them
    // would still compile but give the presenter the other use case in each slot.
    this.topicScreenPresenterProvider =
        TopicScreenPresenter_Factory.create(
            provideTopicInfoUseCaseProvider,
            provideTopicSetOpUseCaseProvider);

    // The image loader is shared by both adapters but fetched from the parent on each get.
    this.bimImageLoaderProvider = new Factory<BimImageLoader>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public BimImageLoader get() {
        return Preconditions.checkNotNull(
            applicationComponent.bimImageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Unscoped, so each injection creates a new list adapter from the parent's context and image
    // loader.
    this.topicListAdapterProvider =
        TopicListAdapter_Factory.create(
            MembersInjectors.<TopicListAdapter>noOp(),
            contextProvider,
            bimImageLoaderProvider);

    // Takes the same inputs as the list adapter and is likewise rebuilt on every injection.
    this.multiChoiseAdapterProvider =
        MultiChoiseAdapter_Factory.create(
            MembersInjectors.<MultiChoiseAdapter>noOp(),
            contextProvider,
            bimImageLoaderProvider);

    // The injector sets the presenter, the list adapter and the multi-choice adapter on the
    // activity, in the order its create method expects.
    this.topicScreenActivityMembersInjector =
        TopicScreenActivity_MembersInjector.create(
            topicScreenPresenterProvider,
            topicListAdapterProvider,
            multiChoiseAdapterProvider);
  }

  /**
   * Each call pulls a new presenter and new adapters from unscoped providers and assigns them to
   * the activity. Calling it twice replaces those fields, while the cached use cases and
   * repositories stay shared.
   */
  @Override
  public void inject(TopicScreenActivity screenActivity) {
    topicScreenActivityMembersInjector.injectMembers(screenActivity);
  }

  /**
   * Collects the three inputs. Setters may be called in any order and more than once, and the last
   * value wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private TopicActivityModule topicActivityModule;

    /**
     * Required. Every parent-backed factory copies this reference when initialize creates it.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Two of the three inputs are mandatory. For example,
     * builder().applicationComponent(app).build() throws an IllegalStateException naming
     * ActivityModule. Adding activityModule(m) makes it succeed with a default
     * TopicActivityModule.
     */
    public TopicActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The default is used only when no module was set, so a module passed in explicitly always
      // takes precedence.
      if (topicActivityModule == null) {
        this.topicActivityModule = new TopicActivityModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The builder is read once during initialize, so changes made to it after build do not
      // affect the returned component.
      return new DaggerTopicActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected at once with a NullPointerException, so the null checks in build only
      // catch inputs that were never set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional, since build supplies a default; a null argument is still rejected here.
     */
    public Builder topicActivityModule(TopicActivityModule topicActivityModule) {
      this.topicActivityModule = Preconditions.checkNotNull(topicActivityModule);
      return this;
    }

    /**
     * The parent component supplies every app-wide object that this component does not build
     * itself.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
