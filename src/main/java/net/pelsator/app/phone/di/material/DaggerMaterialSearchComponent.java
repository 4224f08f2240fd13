/*
 * Wires the material search screen: a Builder gathers an activity module, an optional search
 * module and an application component, and the private constructor builds a provider graph that
 * fills a MaterialSearchActivity's fields on inject. The context, base cache, network status, data
 * operators and two threading objects come from the application component on each request. Entity
 * data sources feed an EntityRepository, which together with the base cache forms an
 * EntityBaseInfoRepository. The search module exposes that repository as an interface; an
 * EntitySearchUseCase uses it with the executor and post-execution thread, and the search module
 * turns the use case into the ParametersUseCase that backs the presenter. The search module's two
 * products and the activity are cached per component.
 */
package net.pelsator.app.phone.di.material;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.entity.EntityRepository;
import net.pelsator.app.data.entity.EntityRepository_Factory;
import net.pelsator.app.data.entity.source.local.EntityLocalDataSource;
import net.pelsator.app.data.entity.source.local.EntityLocalDataSource_Factory;
import net.pelsator.app.data.entity.source.remote.EntityRemoteDataSource;
import net.pelsator.app.data.entity.source.remote.EntityRemoteDataSource_Factory;
import net.pelsator.app.data.repository.entity.EntityBaseInfoRepository;
import net.pelsator.app.data.repository.entity.EntityBaseInfoRepository_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.entity.EntitySearchUseCase;
import net.pelsator.app.domain.interactor.entity.EntitySearchUseCase_Factory;
import net.pelsator.app.domain.repository.entity.IEntityBaseInfoRespository;
import net.pelsator.app.phone.modules.material.adapter.MaterialAddAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialAddAdapter_Factory;
import net.pelsator.app.phone.modules.material.presenter.MaterialSearchPresenter;
import net.pelsator.app.phone.modules.material.presenter.MaterialSearchPresenter_Factory;
import net.pelsator.app.phone.modules.material.ui.MaterialSearchActivity;
import net.pelsator.app.phone.modules.material.ui.MaterialSearchActivity_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

public final class DaggerMaterialSearchComponent implements MaterialSearchComponent {
  private Provider<Activity> activityProvider;

  private Provider<MaterialAddAdapter> materialAddAdapterProvider;

  private Provider<Context> contextProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<EntityRemoteDataSource> entityRemoteDataSourceProvider;

  private Provider<EntityLocalDataSource> entityLocalDataSourceProvider;

  private Provider<EntityRepository> entityRepositoryProvider;

  private Provider<EntityBaseInfoRepository> entityBaseInfoRepositoryProvider;

  /**
   * Cached per component. The module method turns the concrete EntityBaseInfoRepository into the
   * interface type that the use case expects.
   */
  private Provider<IEntityBaseInfoRespository> provideEntityBaseInfoRepositoryProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<EntitySearchUseCase> entitySearchUseCaseProvider;

  /**
   * Cached per component, so every MaterialSearchPresenter produced here is given the same
   * ParametersUseCase.
   */
  private Provider<ParametersUseCase> provideEntityBaseInfoUseCaseProvider;

  private Provider<MaterialSearchPresenter> materialSearchPresenterProvider;

  private MembersInjector<MaterialSearchActivity> materialSearchActivityMembersInjector;

  /**
   * Reached only through Builder.build, which has already rejected a missing activity module or
   * application component; the assert fires only when the JVM runs with assertions enabled.
   */
  private DaggerMaterialSearchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A field must be assigned before it is passed to a factory, because factories keep the provider
   * reference. The chain here runs data sources, repositories, the module-provided repository, use
   * case, presenter and finally the activity injector.
   */
  private void initialize(final Builder builder) {
    this.activityProvider =
        DoubleCheck.provider(
            ActivityModule_ActivityFactory.create(builder.activityModule));
    // Reads the context from the application component on each get(); a null return throws
    // NullPointerException instead of reaching the adapter.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.materialAddAdapterProvider =
        MaterialAddAdapter_Factory.create(
            MembersInjectors.<MaterialAddAdapter>noOp(), contextProvider);
    this.appBaseCacheProvider = new Factory<AppBaseCache>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppBaseCache get() {
        return Preconditions.checkNotNull(
            applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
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
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppDataOperatorsImpl get() {
        return Preconditions.checkNotNull(
            applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.entityRemoteDataSourceProvider =
        EntityRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.entityLocalDataSourceProvider =
        EntityLocalDataSource_Factory.create(appDataOperatorsProvider);
    // The entity repository receives network status plus both the remote and the local source,
    // each built from the data operators.
    this.entityRepositoryProvider =
        EntityRepository_Factory.create(
            appNetStatusProvider,
            entityRemoteDataSourceProvider,
            entityLocalDataSourceProvider);
    // Combines the application base cache with the entity repository.
    this.entityBaseInfoRepositoryProvider =
        EntityBaseInfoRepository_Factory.create(appBaseCacheProvider, entityRepositoryProvider);
    // The module method runs at most once per component, on first use. If no module was set,
    // build() supplies a default MaterialSearchModule, so builder.materialSearchModule is not null
    // here.
    this.provideEntityBaseInfoRepositoryProvider =
        DoubleCheck.provider(
            MaterialSearchModule_ProvideEntityBaseInfoRepositoryFactory.create(
                builder.materialSearchModule, entityBaseInfoRepositoryProvider));
    // The two threading providers come straight from the application component and reject a null
    // result, like the other anonymous factories.
    this.threadExecutorProvider = new Factory<IThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IThreadExecutor get() {
        return Preconditions.checkNotNull(
            applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.postExecutionThreadProvider = new Factory<IPostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IPostExecutionThread get() {
        return Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The noOp injector means the use case gets only these constructor arguments, with no field
    // injection afterwards.
    this.entitySearchUseCaseProvider =
        EntitySearchUseCase_Factory.create(
            MembersInjectors.<EntitySearchUseCase>noOp(),
            provideEntityBaseInfoRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    this.provideEntityBaseInfoUseCaseProvider =
        DoubleCheck.provider(
            MaterialSearchModule_ProvideEntityBaseInfoUseCaseFactory.create(
                builder.materialSearchModule, entitySearchUseCaseProvider));
    // The presenter is not cached here, but it is built from the cached ParametersUseCase
    // provider.
    this.materialSearchPresenterProvider =
        MaterialSearchPresenter_Factory.create(provideEntityBaseInfoUseCaseProvider);
    this.materialSearchActivityMembersInjector =
        MaterialSearchActivity_MembersInjector.create(
            materialAddAdapterProvider, materialSearchPresenterProvider);
  }

  /**
   * Fills the activity's adapter and presenter fields from the providers above; each call requests
   * both again.
   */
  @Override
  public void inject(MaterialSearchActivity materialSearchActivity) {
    materialSearchActivityMembersInjector.injectMembers(materialSearchActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MaterialSearchModule materialSearchModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Requires the activity module and the application component, throwing IllegalStateException
     * that names the first missing one in that order. The search module is optional and defaults
     * to an instance made with no arguments.
     */
    public MaterialSearchComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (materialSearchModule == null) {
        this.materialSearchModule = new MaterialSearchModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaterialSearchComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Passing null throws NullPointerException immediately; to get the default module, leave this
     * call out instead.
     */
    public Builder materialSearchModule(MaterialSearchModule materialSearchModule) {
      this.materialSearchModule = Preconditions.checkNotNull(materialSearchModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
