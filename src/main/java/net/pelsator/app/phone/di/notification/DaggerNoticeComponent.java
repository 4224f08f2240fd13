/*
 * Builds the object graph for the notice list screen and injects it into a NoticeListActivity. The
 * Builder collects an ActivityModule, an ApplicationComponent and an optional NoticeModule, and
 * the private constructor runs initialize once. initialize chains providers so that the activity's
 * adapter and presenter are built from application-wide services (context, data operators, network
 * status, cache and thread executors), passing through the notice mapper, repository and use case.
 * Providers wrapped in DoubleCheck hold one instance per component, so every presenter from one
 * component shares one repository and one use case.
 */
package net.pelsator.app.phone.di.notification;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.notice.NoticeDataMapper;
import net.pelsator.app.data.entitymapper.notice.NoticeDataMapper_Factory;
import net.pelsator.app.data.repository.notice.NoticeDataRepository;
import net.pelsator.app.data.repository.notice.NoticeDataRepository_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.notice.NoticeUseCase;
import net.pelsator.app.domain.interactor.notice.NoticeUseCase_Factory;
import net.pelsator.app.domain.repository.notice.INoticeRepository;
import net.pelsator.app.phone.modules.message.adapter.NoticeListAdapter;
import net.pelsator.app.phone.modules.message.adapter.NoticeListAdapter_Factory;
import net.pelsator.app.phone.modules.message.presenter.NoticeListPresenter;
import net.pelsator.app.phone.modules.message.presenter.NoticeListPresenter_Factory;
import net.pelsator.app.phone.modules.message.ui.activity.NoticeListActivity;
import net.pelsator.app.phone.modules.message.ui.activity.NoticeListActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

@SuppressWarnings("unchecked")
public final class DaggerNoticeComponent implements NoticeComponent {
  private Provider<Activity> activityProvider;

  private Provider<Context> contextProvider;

  private Provider<NoticeListAdapter> noticeListAdapterProvider;

  private Provider<NoticeDataMapper> noticeDataMapperProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<NoticeDataRepository> noticeDataRepositoryProvider;

  /**
   * Caches the repository for the life of this component, and is the only consumer of
   * noticeDataRepositoryProvider.
   */
  private Provider<INoticeRepository> provideNoticeRepositoryProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<NoticeUseCase> noticeUseCaseProvider;

  /**
   * Caches the use case for the life of this component, and is the only consumer of
   * noticeUseCaseProvider.
   */
  private Provider<ParametersUseCase> provideNoticeUseCaseProvider;

  private Provider<NoticeListPresenter> noticeListPresenterProvider;

  /**
   * Fills the activity's injectable members from the adapter and presenter providers passed to it
   * at the end of initialize.
   */
  private MembersInjector<NoticeListActivity> noticeListActivityMembersInjector;

  private DaggerNoticeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider captures the field values of the providers it depends on at the moment it is
   * created. The assignment order must therefore keep dependencies first, or a null provider would
   * be passed in and tripped by the factories' asserts.
   */
  private void initialize(final Builder builder) {

    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Asks the application component for the context on every get() instead of reading it once. A
    // null result throws a NullPointerException with this message, and the same pattern is used
    // for each application-wide service below.
    this.contextProvider =
        new Factory<Context>() {
          // Copied when the factory is created, so later changes to the builder do not reach this
          // provider.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so nothing here caches the adapter between calls.
    this.noticeListAdapterProvider =
        NoticeListAdapter_Factory.create(MembersInjectors.<NoticeListAdapter>noOp(), contextProvider);

    this.noticeDataMapperProvider =
        NoticeDataMapper_Factory.create(
            MembersInjectors.<NoticeDataMapper>noOp());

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

    // Not cached itself, but it is only reached through the DoubleCheck below. As a result, one
    // component yields one repository.
    this.noticeDataRepositoryProvider =
        NoticeDataRepository_Factory.create(
            noticeDataMapperProvider,
            appDataOperatorsProvider,
            appNetStatusProvider,
            appBaseCacheProvider);

    // DoubleCheck computes the first value and then returns the same one, which gives
    // INoticeRepository its per-activity scope.
    this.provideNoticeRepositoryProvider =
        DoubleCheck.provider(
            NoticeModule_ProvideNoticeRepositoryFactory.create(
                builder.noticeModule, noticeDataRepositoryProvider));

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

    // The use case receives the cached repository, so every use case built here talks to the same
    // repository instance.
    this.noticeUseCaseProvider =
        NoticeUseCase_Factory.create(
            MembersInjectors.<NoticeUseCase>noOp(),
            provideNoticeRepositoryProvider,
            appBaseCacheProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Cached like the repository, so all presenters created by this component share one
    // ParametersUseCase.
    this.provideNoticeUseCaseProvider =
        DoubleCheck.provider(
            NoticeModule_ProvideNoticeUseCaseFactory.create(
                builder.noticeModule, noticeUseCaseProvider));

    this.noticeListPresenterProvider =
        NoticeListPresenter_Factory.create(provideNoticeUseCaseProvider);

    this.noticeListActivityMembersInjector =
        NoticeListActivity_MembersInjector.create(
            noticeListAdapterProvider, noticeListPresenterProvider);
  }

  /**
   * Only works after build(), because initialize has already set the members injector by then.
   */
  @Override
  public void inject(NoticeListActivity activity) {
    noticeListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private NoticeModule noticeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Only ActivityModule and ApplicationComponent are required, and a missing one throws
     * IllegalStateException naming that type. NoticeModule has no state, so a default instance is
     * used when none was supplied.
     */
    public NoticeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (noticeModule == null) {
        this.noticeModule = new NoticeModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeComponent(this);
    }

    /**
     * A null argument fails immediately with a NullPointerException instead of surfacing later in
     * build(). The other two setters follow the same pattern.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder noticeModule(NoticeModule noticeModule) {
      this.noticeModule = Preconditions.checkNotNull(noticeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
