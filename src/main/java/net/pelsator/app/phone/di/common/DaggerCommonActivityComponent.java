/*
 * Generated Dagger component that wires six activities to AppBaseCache and AuthCache. The Builder
 * collects an ActivityModule, an optional CommonModule and an ApplicationComponent. build() then
 * calls initialize once to create every provider and members injector, and each inject call
 * afterwards just hands the activity to its injector. AppBaseCache and Context are requested from
 * the ApplicationComponent on every use. The activity and the AuthCache are created once per
 * component through DoubleCheck.
 */
package net.pelsator.app.phone.di.common;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.phone.modules.entity.ui.activity.EntityActivity;
import net.pelsator.app.phone.modules.entity.ui.activity.EntityActivity_MembersInjector;
import net.pelsator.app.phone.modules.mixins.ui.activity.MixinsActivity;
import net.pelsator.app.phone.modules.mixins.ui.activity.MixinsActivity_MembersInjector;
import net.pelsator.app.phone.modules.model.ui.activity.ModelListActivity;
import net.pelsator.app.phone.modules.splash.ui.activity.SplashActivity;
import net.pelsator.app.phone.modules.splash.ui.activity.SplashActivity_MembersInjector;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskScreenActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicActivity_MembersInjector;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

public final class DaggerCommonActivityComponent implements CommonActivityComponent {
  private Provider<Activity> activityProvider;
  /**
   * Scoped provider: the first get() builds the AuthCache, and later calls return that same
   * instance with the project id read at that first call.
   */
  private Provider<AuthCache> provideAuthCacheProvider;

  private MembersInjector<EntityActivity> entityActivityMembersInjector;

  private MembersInjector<MixinsActivity> mixinsActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<TopicActivity> topicActivityMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the required
   * parts.
   */
  private DaggerCommonActivityComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck creates the module's activity lazily and then returns that same instance for
    // this component.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Anonymous factory that forwards to applicationComponent.appBaseCache() on every get(). It
    // captures the component when initialize runs, so later Builder calls don't affect it.
    this.appBaseCacheProvider = new Factory<AppBaseCache>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppBaseCache get() {  
        return Preconditions.checkNotNull(
        applicationComponent.appBaseCache(), 
        "Cannot return null from a non-@Nullable component method");
      }
    };
    // These three injectors read appBaseCacheProvider, so it must be assigned above them. A null
    // provider here would break injection.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(appBaseCacheProvider);
    this.entityActivityMembersInjector = EntityActivity_MembersInjector.create(appBaseCacheProvider);
    this.mixinsActivityMembersInjector = MixinsActivity_MembersInjector.create(appBaseCacheProvider);
    // Forwards to applicationComponent.context() on each call and rejects a null result.
    this.contextProvider = new Factory<Context>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {  
        return Preconditions.checkNotNull(
        applicationComponent.context(), 
        "Cannot return null from a non-@Nullable component method");
      }
    };
    // CommonModule's factory needs contextProvider and appBaseCacheProvider, so both are assigned
    // before this line. DoubleCheck gives one AuthCache per component, even if TopicActivity is
    // injected twice.
    this.provideAuthCacheProvider = DoubleCheck.provider(CommonModule_ProvideAuthCacheFactory.create(builder.commonModule, contextProvider, appBaseCacheProvider));
    // Receives the scoped provider, so every TopicActivity injected by this component shares one
    // AuthCache.
    this.topicActivityMembersInjector = TopicActivity_MembersInjector.create(provideAuthCacheProvider);
  }

  @Override
  public void inject(ModelListActivity modelListActivity) {
    // Uses Dagger's shared no-op injector, so no fields of the activity are set.
    MembersInjectors.<ModelListActivity>noOp().injectMembers(modelListActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // Fills SplashActivity's fields from appBaseCacheProvider, which asks the ApplicationComponent
    // again on each injection.
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(EntityActivity entityActivity) {
    entityActivityMembersInjector.injectMembers(entityActivity);
  }

  @Override
  public void inject(MixinsActivity mixinsActivity) {
    mixinsActivityMembersInjector.injectMembers(mixinsActivity);
  }

  @Override
  public void inject(TaskScreenActivity taskScreenActivity) {
    // No bindings are injected into this activity. The call changes nothing.
    MembersInjectors.<TaskScreenActivity>noOp().injectMembers(taskScreenActivity);
  }

  @Override
  public void inject(TopicActivity topicActivity) {
    topicActivityMembersInjector.injectMembers(topicActivity);
  }

  /**
   * Collects the parts for one component. Setters return the builder for chaining, and build() may
   * be called after they run.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private CommonModule commonModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    public CommonActivityComponent build() {  
      // ActivityModule has no default, so a missing one fails here with its class name in the
      // message.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // CommonModule has a no-argument constructor, so an unset one is created here instead of
      // failing.
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      // ApplicationComponent is required because AppBaseCache and Context come only from it.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {  
      // Rejects null as soon as the setter runs, rather than at build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder commonModule(CommonModule commonModule) {  
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
