/*
 * Builds and holds the dependency graph for MomentDetailActivity. The Builder collects an
 * ActivityModule and an ApplicationComponent, build() checks that both are present, and the
 * constructor runs initialize() once to connect the providers. inject() then pulls every
 * dependency the activity needs through a single MembersInjector. Application-wide objects come
 * from the ApplicationComponent through small delegating factories, while the adapters, data
 * sources, repositories, MomentManager and presenter come from generated factories fed by those.
 * initialize() only wires the providers; the objects are requested when inject() runs the
 * injector.
 */
package net.pelsator.app.phone.di.moments;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.manager.moment.MomentManager;
import net.pelsator.app.data.manager.moment.MomentManager_Factory;
import net.pelsator.app.data.moment.MomentRemoteDataSource;
import net.pelsator.app.data.moment.MomentRemoteDataSource_Factory;
import net.pelsator.app.data.moment.MomentRepository;
import net.pelsator.app.data.moment.MomentRepository_Factory;
import net.pelsator.app.phone.modules.moments.adapter.MomentCommentWithAvatarAdapter;
import net.pelsator.app.phone.modules.moments.adapter.MomentCommentWithAvatarAdapter_Factory;
import net.pelsator.app.phone.modules.moments.adapter.MomentLikeAdapter;
import net.pelsator.app.phone.modules.moments.adapter.MomentLikeAdapter_Factory;
import net.pelsator.app.phone.modules.moments.presenter.MomentDetailPresenter;
import net.pelsator.app.phone.modules.moments.presenter.MomentDetailPresenter_Factory;
import net.pelsator.app.phone.modules.moments.ui.activity.MomentDetailActivity;
import net.pelsator.app.phone.modules.moments.ui.activity.MomentDetailActivity_MembersInjector;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.view.NetPhotoAdapter;
import net.pelsator.base.view.NetPhotoAdapter_Factory;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.basebusiness.model.user.source.UsersRepository_Factory;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource_Factory;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource_Factory;

public final class DaggerMomentDetailComponent implements MomentDetailComponent {
  /**
   * Each provider field is assigned once in initialize(). Only activityProvider is wrapped in
   * DoubleCheck, so it is the only provider this component memoizes.
   */
  private Provider<Activity> activityProvider;

  /**
   * Assigned last in initialize(), once every provider it needs exists; inject() relies on it
   * being non-null.
   */
  private MembersInjector<MomentDetailActivity> momentDetailActivityMembersInjector;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<Context> contextProvider;

  private Provider<NetPhotoAdapter> netPhotoAdapterProvider;

  private Provider<MomentCommentWithAvatarAdapter> momentCommentWithAvatarAdapterProvider;

  private Provider<MomentLikeAdapter> momentLikeAdapterProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<MomentRemoteDataSource> momentRemoteDataSourceProvider;

  private Provider<MomentRepository> momentRepositoryProvider;

  private Provider<UsersLocalDataSource> usersLocalDataSourceProvider;

  private Provider<UsersRemoteDataSource> usersRemoteDataSourceProvider;

  private Provider<UsersRepository> usersRepositoryProvider;

  private Provider<MomentManager> momentManagerProvider;

  private Provider<MomentDetailPresenter> momentDetailPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the required
   * inputs.
   */
  private DaggerMomentDetailComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters because each create() call receives the current value of the provider
   * fields it depends on. For example, momentRepositoryProvider needs appNetStatusProvider and
   * momentRemoteDataSourceProvider, so it comes after both; moving it above them would hand null
   * to MomentRepository_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Asks the ApplicationComponent on every get() rather than caching, and turns a null answer
    // into a NullPointerException with the message. The anonymous factories for Context,
    // AppBaseCache, AppNetStatus and AppDataOperatorsImpl below follow the same pattern.
    this.bimImageLoaderProvider = new Factory<BimImageLoader>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override 
      public BimImageLoader get() {
        return Preconditions.checkNotNull(
            applicationComponent.bimImageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.contextProvider = new Factory<Context>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override 
      public Context get() {
        return Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The three adapters share the same Context and image-loader providers. The noOp members
    // injector means their factories inject no fields after construction.
    this.netPhotoAdapterProvider = NetPhotoAdapter_Factory.create(MembersInjectors.<NetPhotoAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    this.momentCommentWithAvatarAdapterProvider = MomentCommentWithAvatarAdapter_Factory.create(MembersInjectors.<MomentCommentWithAvatarAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    this.momentLikeAdapterProvider = MomentLikeAdapter_Factory.create(MembersInjectors.<MomentLikeAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    this.appBaseCacheProvider = new Factory<AppBaseCache>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override 
      public AppBaseCache get() {
        return Preconditions.checkNotNull(
            applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appNetStatusProvider = new Factory<AppNetStatus>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override 
      public AppNetStatus get() {
        return Preconditions.checkNotNull(
            applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override 
      public AppDataOperatorsImpl get() {
        return Preconditions.checkNotNull(
            applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The data layer hangs off AppDataOperatorsImpl: both the moment and user data sources draw
    // from it, and both repositories also receive AppNetStatus.
    this.momentRemoteDataSourceProvider = MomentRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.momentRepositoryProvider = MomentRepository_Factory.create(appNetStatusProvider, momentRemoteDataSourceProvider);
    this.usersLocalDataSourceProvider = UsersLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.usersRemoteDataSourceProvider = UsersRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.usersRepositoryProvider = UsersRepository_Factory.create(appNetStatusProvider, usersLocalDataSourceProvider, usersRemoteDataSourceProvider);
    // MomentManager combines AppBaseCache with the moment and user repositories. None of these
    // providers is wrapped in DoubleCheck, so the component keeps no shared instance of them.
    this.momentManagerProvider = MomentManager_Factory.create(appBaseCacheProvider, momentRepositoryProvider, usersRepositoryProvider);
    this.momentDetailPresenterProvider = MomentDetailPresenter_Factory.create(MembersInjectors.<MomentDetailPresenter>noOp(), momentManagerProvider);
    // The same appBaseCacheProvider feeds this injector and MomentManager, so both ask the
    // ApplicationComponent for the cache.
    this.momentDetailActivityMembersInjector = MomentDetailActivity_MembersInjector.create(bimImageLoaderProvider, netPhotoAdapterProvider, momentCommentWithAvatarAdapterProvider, momentLikeAdapterProvider, momentDetailPresenterProvider, appBaseCacheProvider);
  }

  @Override
  public void inject(MomentDetailActivity momentDetailActivity) {  
    momentDetailActivityMembersInjector.injectMembers(momentDetailActivity);
  }

  /**
   * Setters may be called in any order and repeated, with the last value winning. Each one rejects
   * null at once through checkNotNull and returns the builder for chaining.
   */
  public static final class Builder {
    private ActivityModule activityModule;
  
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * Both inputs are required. activityModule is checked first, so when both are missing the
     * exception names ActivityModule.
     */
    public MomentDetailComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMomentDetailComponent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    @Deprecated
    public Builder momentDetailModule(MomentDetailModule momentDetailModule) {
      Preconditions.checkNotNull(momentDetailModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
