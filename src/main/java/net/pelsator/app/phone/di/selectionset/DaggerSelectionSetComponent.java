/*
 * Builds the dependency graph for the selection-set list screen and fills the injected fields of a
 * SelectionSetListActivity. The Builder collects an ApplicationComponent and an optional
 * SelectionSetModule. build() passes the Builder to the private constructor, which runs
 * initialize() once to assign every Provider field from the bottom of the graph upward.
 * Application-level objects come in through small Factory adapters over ApplicationComponent. Data
 * sources and repositories are layered on top of those, with the category use case, the zoom
 * manager and the presenter at the top. inject() reads everything through one members injector, so
 * it relies on initialize() having already run.
 */
package net.pelsator.app.phone.di.selectionset;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.FileManager_Factory;
import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.cache.model.ModelOpenHisCache;
import net.pelsator.app.data.cache.model.ModelOpenHisCache_Factory;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper_Factory;
import net.pelsator.app.data.entitymapper.selectionset.SelectionCategoryDataMapper;
import net.pelsator.app.data.entitymapper.selectionset.SelectionCategoryDataMapper_Factory;
import net.pelsator.app.data.repository.model.ModelDataRepository;
import net.pelsator.app.data.repository.model.ModelDataRepository_Factory;
import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.data.repository.model.ModelZoomManager_Factory;
import net.pelsator.app.data.repository.selectionset.SelectionSetCategoryRepository;
import net.pelsator.app.data.repository.selectionset.SelectionSetCategoryRepository_Factory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory_Factory;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource_Factory;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.selectionset.SelectionSetCategoryUseCase;
import net.pelsator.app.domain.interactor.selectionset.SelectionSetCategoryUseCase_Factory;
import net.pelsator.app.domain.repository.selectionset.ISelectionSetCategoryRepository;
import net.pelsator.app.phone.modules.selectionset.activity.SelectionSetListActivity;
import net.pelsator.app.phone.modules.selectionset.activity.SelectionSetListActivity_MembersInjector;
import net.pelsator.app.phone.modules.selectionset.adapter.SelectionSetListAdapter;
import net.pelsator.app.phone.modules.selectionset.adapter.SelectionSetListAdapter_Factory;
import net.pelsator.app.phone.modules.selectionset.presenter.SelectionSetListPresenter;
import net.pelsator.app.phone.modules.selectionset.presenter.SelectionSetListPresenter_Factory;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.basebusiness.model.cache.CacheRepostory_Factory;

/**
 * Holds one provider per binding. The fields are assigned only inside initialize() and are not
 * changed afterwards, so one component instance can inject several activities with identical
 * wiring.
 */
public final class DaggerSelectionSetComponent implements SelectionSetComponent {
  /**
   * Used by the list adapter, the open-history cache, the model data repository and the auth cache
   * factory, so it is the first field assigned in initialize().
   */
  private Provider<Context> contextProvider;

  private Provider<SelectionSetListAdapter> selectionSetListAdapterProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  /**
   * The most widely used binding in this graph: the remote and local data sources, the cache
   * repository, the category repository, the model data repository and the zoom manager all
   * receive it.
   */
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<SelectionCategoryDataMapper> selectionCategoryDataMapperProvider;

  /**
   * Passed to the selection-set repository, the category repository, the model data repository and
   * the zoom manager.
   */
  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<SelectionSetRemoteDataSource> selectionSetRemoteDataSourceProvider;

  private Provider<SelectionSetLocalDataSource> selectionSetLocalDataSourceProvider;

  /**
   * One provider feeds two consumers: the category repository and the zoom manager.
   */
  private Provider<SelectionSetRepostory> selectionSetRepostoryProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<CacheRepostory> cacheRepostoryProvider;

  private Provider<SelectionSetCategoryRepository> selectionSetCategoryRepositoryProvider;

  /**
   * Interface-typed binding produced by the module method around the concrete category repository.
   * The use case depends on this provider, not on the concrete repository provider.
   */
  private Provider<ISelectionSetCategoryRepository> provideSelectionCategoryRepositoryProvider;

  private Provider<SelectionSetCategoryUseCase> selectionSetCategoryUseCaseProvider;

  /**
   * The use case as the module exposes it, typed as ParametersUseCase. This is the form the
   * presenter receives.
   */
  private Provider<ParametersUseCase> provideSelectionSetCategoryUseCaseProvider;

  private Provider<ModelViewPortMapper> modelViewPortMapperProvider;

  private Provider<ModelOpenHisCache> modelOpenHisCacheProvider;

  private Provider<ModelDataRepository> modelDataRepositoryProvider;

  private Provider<ModelZoomManager> modelZoomManagerProvider;

  private Provider<SelectionSetListPresenter> selectionSetListPresenterProvider;

  /**
   * The only provider in this component wrapped in DoubleCheck, so it is the only one memoized
   * here.
   */
  private Provider<AuthCache> provideAuthCacheProvider;

  /**
   * Built last in initialize() from the adapter, presenter and auth cache providers. inject()
   * depends on it alone.
   */
  private MembersInjector<SelectionSetListActivity> selectionSetListActivityMembersInjector;

  private DaggerSelectionSetComponent(Builder builder) {
    // Checked only when JVM assertions are enabled. build() always passes its own Builder, so the
    // value is never null on that path.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers. The returned Builder must have applicationComponent(...) set before
   * build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a rule here. Each create() call receives whatever value the field holds at
   * that moment, so a provider must be assigned above every line that passes it on. For example,
   * moving the appNetStatusProvider block below the repository block would pass null into
   * SelectionSetRepostory_Factory.create. The method is called only once, from the constructor.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Captures builder.applicationComponent when the adapter is constructed, so later changes to
    // the Builder do not reach this component. Each get() calls context() again, and
    // Preconditions.checkNotNull turns a null result into a NullPointerException carrying the
    // message shown.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // MembersInjectors.noOp() means the adapter gets no field injection after construction. The
    // same holds for every noOp() passed below.
    this.selectionSetListAdapterProvider =
        SelectionSetListAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    // Same adapter pattern as contextProvider. The thread executor goes to both the category use
    // case and the open-history cache.
    this.threadExecutorProvider = new Factory<IThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IThreadExecutor get() {
        return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Used only by the category use case, which also takes the thread executor.
    this.postExecutionThreadProvider = new Factory<IPostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IPostExecutionThread get() {
        return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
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

    this.selectionCategoryDataMapperProvider =
        SelectionCategoryDataMapper_Factory.create(MembersInjectors.noOp());

    this.appNetStatusProvider = new Factory<AppNetStatus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppNetStatus get() {
        return Preconditions.checkNotNull(
                applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.selectionSetRemoteDataSourceProvider =
        SelectionSetRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.selectionSetLocalDataSourceProvider =
        SelectionSetLocalDataSource_Factory.create(appDataOperatorsProvider);

    // Combines network status with the remote and local sources, so both source providers must
    // already be assigned above.
    this.selectionSetRepostoryProvider =
        SelectionSetRepostory_Factory.create(
            appNetStatusProvider, selectionSetRemoteDataSourceProvider, selectionSetLocalDataSourceProvider);

    this.appBaseCacheProvider = new Factory<AppBaseCache>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppBaseCache get() {
        return Preconditions.checkNotNull(
                applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.cacheRepostoryProvider =
        CacheRepostory_Factory.create(appDataOperatorsProvider);

    // All six inputs are assigned above. This concrete repository is reached only through the
    // module wrapper that follows.
    this.selectionSetCategoryRepositoryProvider =
        SelectionSetCategoryRepository_Factory.create(
            appDataOperatorsProvider,
            selectionCategoryDataMapperProvider,
            selectionSetRepostoryProvider,
            appNetStatusProvider,
            appBaseCacheProvider,
            cacheRepostoryProvider);

    // builder.selectionSetModule cannot be null here, because build() creates a default module
    // when none was supplied.
    this.provideSelectionCategoryRepositoryProvider =
        SelectionSetModule_ProvideSelectionCategoryRepositoryFactory.create(
                    builder.selectionSetModule, selectionSetCategoryRepositoryProvider);

    // Takes the interface-typed repository provider rather than
    // selectionSetCategoryRepositoryProvider, so whatever the module returns is what the use case
    // sees.
    this.selectionSetCategoryUseCaseProvider =
        SelectionSetCategoryUseCase_Factory.create(
                    MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider, provideSelectionCategoryRepositoryProvider);

    this.provideSelectionSetCategoryUseCaseProvider =
        SelectionSetModule_ProvideSelectionSetCategoryUseCaseFactory.create(
            builder.selectionSetModule, selectionSetCategoryUseCaseProvider);

    this.modelViewPortMapperProvider =
        ModelViewPortMapper_Factory.create(MembersInjectors.noOp());

    // FileManager_Factory.create() takes no providers, so the cache's file manager does not depend
    // on anything else in this graph.
    this.modelOpenHisCacheProvider =
        ModelOpenHisCache_Factory.create(
            MembersInjectors.noOp(), FileManager_Factory.create(), threadExecutorProvider, contextProvider);

    this.modelDataRepositoryProvider =
        ModelDataRepository_Factory.create(
            contextProvider, modelOpenHisCacheProvider, appDataOperatorsProvider, appNetStatusProvider);

    // Shares selectionSetRepostoryProvider with the category repository. Because that provider is
    // not wrapped in DoubleCheck, this component does not itself guarantee that both receive the
    // same instance.
    this.modelZoomManagerProvider =
        ModelZoomManager_Factory.create(
            appDataOperatorsProvider,
            appNetStatusProvider,
            modelViewPortMapperProvider,
            modelDataRepositoryProvider,
            selectionSetRepostoryProvider);

    // Depends on the module-exposed use case and the zoom manager, the two top nodes of the data
    // side of the graph.
    this.selectionSetListPresenterProvider =
        SelectionSetListPresenter_Factory.create(
            MembersInjectors.noOp(), provideSelectionSetCategoryUseCaseProvider, modelZoomManagerProvider);

    // The first get() calls the module method with a context and an AppBaseCache. Every later
    // get() on this component returns that same AuthCache, so two inject() calls for two
    // activities share one instance.
    this.provideAuthCacheProvider =
        DoubleCheck.provider(
                SelectionSetModule_ProvideAuthCacheFactory.create(builder.selectionSetModule, contextProvider, appBaseCacheProvider));

    // Collects the three providers the activity needs. Each injectMembers call pulls from them at
    // that moment.
    this.selectionSetListActivityMembersInjector =
        SelectionSetListActivity_MembersInjector.create(
            selectionSetListAdapterProvider, selectionSetListPresenterProvider, provideAuthCacheProvider);
  }

  /**
   * Delegates entirely to the members injector. The adapter and presenter come from their
   * providers on each call, while the auth cache comes from the memoized provider.
   */
  @Override
  public void inject(SelectionSetListActivity activity) {
    selectionSetListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Mutable holder whose values are read once, by the constructor's initialize() call.
   */
  public static final class Builder {
    private SelectionSetModule selectionSetModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The module default is filled first. A missing ApplicationComponent then throws
     * IllegalStateException, so calling build() without applicationComponent(...) fails before any
     * wiring runs.
     */
    public SelectionSetComponent build() {
      if (selectionSetModule == null) {
        this.selectionSetModule = new SelectionSetModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectionSetComponent(this);
    }

    /**
     * Rejects null with a NullPointerException and otherwise discards the argument, since no
     * binding in this component reads an ActivityModule.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null immediately rather than in build(). Calling it again replaces the earlier
     * module.
     */
    public Builder selectionSetModule(SelectionSetModule selectionSetModule) {
      this.selectionSetModule = Preconditions.checkNotNull(selectionSetModule);
      return this;
    }

    /**
     * Required before build(). A null argument fails here with a NullPointerException.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
