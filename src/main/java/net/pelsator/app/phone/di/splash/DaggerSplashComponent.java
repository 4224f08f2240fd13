/*
 * Builds the splash screen's object graph and fills a SplashFragment's injected members. The
 * Builder collects an ActivityModule, an optional SplashModule and an ApplicationComponent, and
 * build() passes them to the constructor, which links every provider once in initialize. Data
 * flows from the application component's executors, post-execution thread and data operators,
 * through the splash data store factory and repository, into InitAppUseCase exposed as a
 * ParametersUseCase, and on to SplashPresenter. inject() then sets that presenter and the app
 * cache on the fragment. The activity, repository and use case providers are wrapped in
 * DoubleCheck, so each returns one instance per component.
 */
package net.pelsator.app.phone.di.splash;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.splash.SplashDataStoreFactory;
import net.pelsator.app.data.datasource.splash.SplashDataStoreFactory_Factory;
import net.pelsator.app.data.repository.splash.SplashDataRepository;
import net.pelsator.app.data.repository.splash.SplashDataRepository_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.splash.InitAppUseCase;
import net.pelsator.app.domain.interactor.splash.InitAppUseCase_Factory;
import net.pelsator.app.domain.repository.splash.ISplashRepository;
import net.pelsator.app.phone.modules.splash.presenter.SplashPresenter;
import net.pelsator.app.phone.modules.splash.presenter.SplashPresenter_Factory;
import net.pelsator.app.phone.modules.splash.ui.fragment.SplashFragment;
import net.pelsator.app.phone.modules.splash.ui.fragment.SplashFragment_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<SplashDataStoreFactory> splashDataStoreFactoryProvider;

  private Provider<SplashDataRepository> splashDataRepositoryProvider;

  private Provider<ISplashRepository> provideSplashRepositoryProvider;

  private Provider<InitAppUseCase> initAppUseCaseProvider;

  private Provider<ParametersUseCase> provideSplashUseCaseProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private MembersInjector<SplashFragment> splashFragmentMembersInjector;

  private Provider<Activity> activityProvider;

  /**
   * The constructor is private, so it is reached only through Builder.build(), which has already
   * checked that both required parts are set.
   */
  private DaggerSplashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck.provider makes the first get() create the value and every later get() return
    // that same instance, giving the per-activity scope.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Each anonymous factory captures the application component at initialization and asks it
    // again on every get(). A null result makes checkNotNull throw a NullPointerException with
    // this message.
    this.threadExecutorProvider = new Factory<IThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IThreadExecutor get() {
        return Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.postExecutionThreadProvider = new Factory<IPostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IPostExecutionThread get() {
        return Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppDataOperatorsImpl get() {
        return Preconditions.checkNotNull(
            applicationComponent.appDataOperators(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The order of these assignments matters because each create() receives providers assigned
    // earlier. Out of order, a null provider would be passed in. The chain runs app data
    // operators, then data store factory, then data repository.
    this.splashDataStoreFactoryProvider = SplashDataStoreFactory_Factory.create(appDataOperatorsProvider);
    this.splashDataRepositoryProvider = SplashDataRepository_Factory.create(splashDataStoreFactoryProvider);
    // This binds the concrete repository to ISplashRepository through SplashModule and caches it,
    // so every InitAppUseCase built here shares one repository.
    this.provideSplashRepositoryProvider = DoubleCheck.provider(SplashModule_ProvideSplashRepositoryFactory.create(builder.splashModule, splashDataRepositoryProvider));
    // The noOp members injector means InitAppUseCase gets only its constructor arguments and no
    // field injection.
    this.initAppUseCaseProvider = InitAppUseCase_Factory.create(MembersInjectors.<InitAppUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, provideSplashRepositoryProvider);
    // This is cached so one use case instance is handed to every SplashPresenter this component
    // creates.
    this.provideSplashUseCaseProvider = DoubleCheck.provider(SplashModule_ProvideSplashUseCaseFactory.create(builder.splashModule, initAppUseCaseProvider));
    this.splashPresenterProvider = SplashPresenter_Factory.create(provideSplashUseCaseProvider);
    this.appBaseCacheProvider = new Factory<AppBaseCache>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppBaseCache get() {
        return Preconditions.checkNotNull(
            applicationComponent.appBaseCache(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The fragment's members injector is given the presenter and app cache providers. It resolves
    // them each time injectMembers runs.
    this.splashFragmentMembersInjector = SplashFragment_MembersInjector.create(splashPresenterProvider, appBaseCacheProvider);
  }

  @Override
  public void inject(SplashFragment splashFragment) {
    // This must run before the fragment uses its injected fields. Repeat calls hand the same
    // cached use case to the presenter.
    splashFragmentMembersInjector.injectMembers(splashFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private SplashModule splashModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  }

    /**
     * activityModule and applicationComponent are required, and a missing one throws
     * IllegalStateException naming the class. splashModule defaults to a new SplashModule because
     * it takes no arguments.
     */
    public SplashComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /**
     * The setters reject null at once, so build() only catches parts that were never set. Each
     * setter returns this for chaining, and a second call replaces the first value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
