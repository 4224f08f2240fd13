/*
 * Builds the dependency graph for MomentCreateActivity and applies it through inject(). The
 * Builder gathers an ActivityModule, an ApplicationComponent and an optional MomentIssueModule;
 * build() validates them and supplies a default module. initialize() then wires the chain from
 * AppDataOperatorsImpl through MomentIssueDataStoreFactory and MomentIssueDataRepository to the
 * IMomentIssueRepository binding, MomentIssueUseCase and MomentIssuePresenter. The repository
 * binding is memoized per component, the use case and presenter providers are not, and the
 * activity also receives this component itself.
 */
package net.pelsator.app.phone.di.moments;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.moments.MomentIssueDataStoreFactory;
import net.pelsator.app.data.datasource.moments.MomentIssueDataStoreFactory_Factory;
import net.pelsator.app.data.repository.moments.MomentIssueDataRepository;
import net.pelsator.app.data.repository.moments.MomentIssueDataRepository_Factory;
import net.pelsator.app.domain.interactor.moments.MomentIssueUseCase;
import net.pelsator.app.domain.interactor.moments.MomentIssueUseCase_Factory;
import net.pelsator.app.domain.repository.moments.IMomentIssueRepository;
import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter;
import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter_Factory;
import net.pelsator.app.phone.modules.moments.presenter.MomentIssuePresenter;
import net.pelsator.app.phone.modules.moments.presenter.MomentIssuePresenter_Factory;
import net.pelsator.app.phone.modules.moments.ui.activity.MomentCreateActivity;
import net.pelsator.app.phone.modules.moments.ui.activity.MomentCreateActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

public final class DaggerMomentIssueComponent implements MomentIssueComponent {
  /**
   * Hands out this very component. InstanceFactory returns the same instance on every get(), so
   * the activity receives the component that injected it.
   */
  private Provider<MomentIssueComponent> momentIssueComponentProvider;

  private Provider<Activity> activityProvider;

  private Provider<Context> contextProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<PhotoAdapter> photoAdapterProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<MomentIssueDataStoreFactory> momentIssueDataStoreFactoryProvider;

  private Provider<MomentIssueDataRepository> momentIssueDataRepositoryProvider;

  private Provider<IMomentIssueRepository> provideMomentsIssueRepositoryProvider;

  private Provider<MomentIssueUseCase> momentIssueUseCaseProvider;

  private Provider<MomentIssuePresenter> momentIssuePresenterProvider;

  private MembersInjector<MomentCreateActivity> momentCreateActivityMembersInjector;

  private DaggerMomentIssueComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // get() is not called until inject(), and by then initialize() has finished.
    this.momentIssueComponentProvider = InstanceFactory.<MomentIssueComponent>create(this);
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Like the other anonymous factories below, it asks the ApplicationComponent on each get() and
    // turns a null answer into a NullPointerException with the message.
    this.contextProvider = new Factory<Context>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override 
      public Context get() {
        return Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bimImageLoaderProvider = new Factory<BimImageLoader>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override 
      public BimImageLoader get() {
        return Preconditions.checkNotNull(
            applicationComponent.bimImageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // PhotoAdapter is built from the same Context and image-loader providers. noOp means no member
    // fields are injected after construction.
    this.photoAdapterProvider = PhotoAdapter_Factory.create(MembersInjectors.<PhotoAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    // The thread executor and post-execution thread are passed on to MomentIssueUseCase further
    // down.
    this.threadExecutorProvider = new Factory<IThreadExecutor>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override 
      public IThreadExecutor get() {
        return Preconditions.checkNotNull(
            applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.postExecutionThreadProvider = new Factory<IPostExecutionThread>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override 
      public IPostExecutionThread get() {
        return Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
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
    // Order follows the dependency chain. Each create() captures the provider fields assigned
    // above it, so moving a line above its inputs would give the factory null.
    this.momentIssueDataStoreFactoryProvider = MomentIssueDataStoreFactory_Factory.create(appDataOperatorsProvider);
    this.momentIssueDataRepositoryProvider = MomentIssueDataRepository_Factory.create(momentIssueDataStoreFactoryProvider);
    // DoubleCheck memoizes the module's binding, so every request through this provider returns
    // the IMomentIssueRepository created on the first request.
    this.provideMomentsIssueRepositoryProvider = DoubleCheck.provider(MomentIssueModule_ProvideMomentsIssueRepositoryFactory.create(builder.momentIssueModule, momentIssueDataRepositoryProvider));
    this.momentIssueUseCaseProvider = MomentIssueUseCase_Factory.create(MembersInjectors.<MomentIssueUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, provideMomentsIssueRepositoryProvider);
    // Neither the use case provider nor the presenter provider is wrapped in DoubleCheck, so this
    // component keeps no shared instance of them.
    this.momentIssuePresenterProvider = MomentIssuePresenter_Factory.create(momentIssueUseCaseProvider);
    // The activity's injector takes the photo adapter, the presenter and the provider that yields
    // this component.
    this.momentCreateActivityMembersInjector = MomentCreateActivity_MembersInjector.create(photoAdapterProvider, momentIssuePresenterProvider, momentIssueComponentProvider);
  }

  @Override
  public void inject(MomentCreateActivity momentCreateActivity) {  
    momentCreateActivityMembersInjector.injectMembers(momentCreateActivity);
  }

  /**
   * Only activityModule and applicationComponent are mandatory; momentIssueModule may be omitted.
   * Setters reject null at once and return the builder for chaining.
   */
  public static final class Builder {
    private MomentIssueModule momentIssueModule;
  
    private ActivityModule activityModule;
  
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * Checks run in order. A missing ActivityModule throws first, then an absent MomentIssueModule
     * is replaced by a new default stored on the builder, and then a missing ApplicationComponent
     * throws. For example, a builder given only activityModule still gets its default
     * MomentIssueModule set before it throws for the missing applicationComponent.
     */
    public MomentIssueComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (momentIssueModule == null) {
        this.momentIssueModule = new MomentIssueModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMomentIssueComponent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    public Builder momentIssueModule(MomentIssueModule momentIssueModule) {
      this.momentIssueModule = Preconditions.checkNotNull(momentIssueModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
