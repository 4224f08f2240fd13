/*
 * Assembles the objects that an OfflineTopicListActivity needs and injects them into it. The
 * Builder collects an ActivityModule, an ApplicationComponent and an optional OfflineTopicModule.
 * Its build method checks them and passes itself to the constructor, whose initialize call wires
 * the providers in dependency order: values exported by the parent component, then data mappers,
 * the upload action, the repository, the use case, and finally the presenter and adapter. After
 * that, inject hands an activity to a members injector, which pulls a presenter and an adapter
 * from those providers; providers wrapped in DoubleCheck build their object once per component,
 * and the others build a fresh one on every get.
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

import net.pelsator.app.data.datasource.offline.upload.UploadOfflineTopicsAction;
import net.pelsator.app.data.datasource.offline.upload.UploadOfflineTopicsAction_Factory;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicNetCreateAction;
import net.pelsator.app.data.datasource.topic.topicinfo.TopicNetCreateAction_Factory;
import net.pelsator.app.data.entitymapper.base.PictureDataMapper;
import net.pelsator.app.data.entitymapper.base.PictureDataMapper_Factory;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper_Factory;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper_Factory;
import net.pelsator.app.data.repository.offline.upload.OfflineTopicRepository;
import net.pelsator.app.data.repository.offline.upload.OfflineTopicRepository_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineTopicUseCase;
import net.pelsator.app.domain.interactor.offline.upload.OfflineTopicUseCase_Factory;
import net.pelsator.app.domain.repository.offline.upload.IOfflineTopicRepository;
import net.pelsator.app.phone.modules.offline.adapter.OfflineTopicsAdapter;
import net.pelsator.app.phone.modules.offline.adapter.OfflineTopicsAdapter_Factory;
import net.pelsator.app.phone.modules.offline.presenter.OfflineTopicPresenter;
import net.pelsator.app.phone.modules.offline.presenter.OfflineTopicPresenter_Factory;
import net.pelsator.app.phone.modules.offline.ui.activity.OfflineTopicListActivity;
import net.pelsator.app.phone.modules.offline.ui.activity.OfflineTopicListActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

public final class DaggerOfflineTopicComponent implements OfflineTopicComponent {
  private Provider<Activity> activityProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<PictureDataMapper> pictureDataMapperProvider;

  private Provider<UserMinDataMapper> userMinDataMapperProvider;

  private Provider<TopicInfoDataMapper> topicInfoDataMapperProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<TopicNetCreateAction> topicNetCreateActionProvider;

  private Provider<UploadOfflineTopicsAction> uploadOfflineTopicsActionProvider;

  private Provider<OfflineTopicRepository> offlineTopicRepositoryProvider;

  /**
   * Interface binding supplied by OfflineTopicModule; it is memoized, so every use case built by
   * this component shares a single repository.
   */
  private Provider<IOfflineTopicRepository> provideOfflineTopicRepositoryProvider;

  private Provider<OfflineTopicUseCase> offlineTopicUseCaseProvider;

  /**
   * Use case as exposed by the module under the ParametersUseCase type; it is memoized, so every
   * presenter from this component shares one instance.
   */
  private Provider<ParametersUseCase> provideOfflineTopicUseCaseProvider;

  private Provider<OfflineTopicPresenter> offlineTopicPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<OfflineTopicsAdapter> offlineTopicsAdapterProvider;

  /**
   * Built last in initialize because it captures the presenter and adapter providers; inject
   * depends on it being non-null.
   */
  private MembersInjector<OfflineTopicListActivity> offlineTopicListActivityMembersInjector;

  private DaggerOfflineTopicComponent(Builder builder) {
    // The assert only runs when assertions are enabled; build never passes a null builder anyway.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Memoized, so repeated gets return the same Activity from the ActivityModule.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Each of these anonymous factories copies builder.applicationComponent when it is created and
    // calls the parent component on every get, so any caching is up to the parent; a null return
    // throws NullPointerException carrying the message below.
    this.threadExecutorProvider =
        new Factory<IThreadExecutor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<IPostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IPostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // Both mapper factories use no-op members injectors: each get constructs a new mapper and
    // injects nothing into its fields afterwards.
    this.pictureDataMapperProvider =
        PictureDataMapper_Factory.create(MembersInjectors.<PictureDataMapper>noOp());

    this.userMinDataMapperProvider =
        UserMinDataMapper_Factory.create(MembersInjectors.<UserMinDataMapper>noOp());

    // The argument providers must already be assigned at this point; passing a field that is still
    // null would leave the factory holding null, so the order of these assignments matters.
    this.topicInfoDataMapperProvider =
        TopicInfoDataMapper_Factory.create(
            MembersInjectors.<TopicInfoDataMapper>noOp(),
            appBaseCacheProvider,
            pictureDataMapperProvider,
            userMinDataMapperProvider);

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

    // Depends only on appDataOperatorsProvider, which must be set before this line runs.
    this.topicNetCreateActionProvider =
        TopicNetCreateAction_Factory.create(appDataOperatorsProvider);

    // Combines data operators, network status, the topic create action and the topic info mapper;
    // all four providers are assigned above.
    this.uploadOfflineTopicsActionProvider =
        UploadOfflineTopicsAction_Factory.create(
            appDataOperatorsProvider,
            appNetStatusProvider,
            topicNetCreateActionProvider,
            topicInfoDataMapperProvider);

    // Unscoped by itself, yet it is only reached through the memoized binding below, so in
    // practice a single repository is built per component.
    this.offlineTopicRepositoryProvider =
        OfflineTopicRepository_Factory.create(
            appDataOperatorsProvider,
            topicInfoDataMapperProvider,
            uploadOfflineTopicsActionProvider);

    // DoubleCheck builds the repository on the first get under a lock and returns that cached
    // instance afterwards.
    this.provideOfflineTopicRepositoryProvider =
        DoubleCheck.provider(
            OfflineTopicModule_ProvideOfflineTopicRepositoryFactory.create(
                builder.offlineTopicModule, offlineTopicRepositoryProvider));

    // The thread executor and post-execution thread come from the parent component; the repository
    // is the memoized instance above.
    this.offlineTopicUseCaseProvider =
        OfflineTopicUseCase_Factory.create(
            MembersInjectors.<OfflineTopicUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            provideOfflineTopicRepositoryProvider);

    // Memoized for the same reason as the repository binding: presenters created later reuse this
    // one use case.
    this.provideOfflineTopicUseCaseProvider =
        DoubleCheck.provider(
            OfflineTopicModule_ProvideOfflineTopicUseCaseFactory.create(
                builder.offlineTopicModule, offlineTopicUseCaseProvider));

    // Unscoped: each injection builds a new presenter, but every presenter from this component
    // gets the same use case.
    this.offlineTopicPresenterProvider =
        OfflineTopicPresenter_Factory.create(provideOfflineTopicUseCaseProvider);

    // Context and image loader are pulled from the parent component only for the adapter below.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.bimImageLoaderProvider =
        new Factory<BimImageLoader>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public BimImageLoader get() {
            return Preconditions.checkNotNull(
                applicationComponent.bimImageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unscoped, so every inject call builds a new adapter with a no-op members injector.
    this.offlineTopicsAdapterProvider =
        OfflineTopicsAdapter_Factory.create(
            MembersInjectors.<OfflineTopicsAdapter>noOp(), contextProvider, bimImageLoaderProvider);

    this.offlineTopicListActivityMembersInjector =
        OfflineTopicListActivity_MembersInjector.create(
            offlineTopicPresenterProvider, offlineTopicsAdapterProvider);
  }

  /**
   * Sets the activity's presenter and adapter fields; calling it twice on one activity replaces
   * both with new instances that still share one use case.
   */
  @Override
  public void inject(OfflineTopicListActivity target) {
    offlineTopicListActivityMembersInjector.injectMembers(target);
  }

  /**
   * Each setter overwrites any earlier value and returns this builder, so calls can be chained in
   * any order before build.
   */
  public static final class Builder {
    private OfflineTopicModule offlineTopicModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public OfflineTopicComponent build() {
      // activityModule is checked first, so when both it and applicationComponent are missing, the
      // error names ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (offlineTopicModule == null) {
        // Only OfflineTopicModule has a default; it is built with its no-argument constructor when
        // none was supplied.
        this.offlineTopicModule = new OfflineTopicModule();
      }
      // This check runs after the default module has been stored, so a failed build still leaves
      // offlineTopicModule set on this builder.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfflineTopicComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected right away with NullPointerException, so the checks in build only catch
      // setters that were never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder offlineTopicModule(OfflineTopicModule offlineTopicModule) {
      this.offlineTopicModule = Preconditions.checkNotNull(offlineTopicModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
