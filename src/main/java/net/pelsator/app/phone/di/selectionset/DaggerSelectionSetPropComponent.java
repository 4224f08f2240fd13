/*
 * Builds the dependency graph for the selection-info screen and fills a SelectionProptiesFragment,
 * a SelectionEntityFragment and a SelectionInfoActivity. The Builder takes an ApplicationComponent
 * and an optional SelectionSetPropModule, and the constructor runs initialize() once to assign
 * every Provider field. Application-level objects come through small Factory adapters over
 * ApplicationComponent. The selection-set and entity repositories are combined into the prop
 * repository, which the module exposes behind an interface for the prop use case. Both fragment
 * presenters draw from the same ParametersUseCase provider, while the activity receives only
 * AppBaseCache.
 */
package net.pelsator.app.phone.di.selectionset;

import android.content.Context;

import dagger.MembersInjector;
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
import net.pelsator.app.data.repository.selectionset.SelectionSetPropRepository;
import net.pelsator.app.data.repository.selectionset.SelectionSetPropRepository_Factory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory_Factory;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource_Factory;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.selectionset.SelectionSetPropUseCase;
import net.pelsator.app.domain.interactor.selectionset.SelectionSetPropUseCase_Factory;
import net.pelsator.app.domain.repository.selectionset.ISelectionSetPropRepository;
import net.pelsator.app.phone.modules.selectionset.activity.SelectionInfoActivity;
import net.pelsator.app.phone.modules.selectionset.activity.SelectionInfoActivity_MembersInjector;
import net.pelsator.app.phone.modules.selectionset.adapter.SelectionEntityAdapter;
import net.pelsator.app.phone.modules.selectionset.adapter.SelectionEntityAdapter_Factory;
import net.pelsator.app.phone.modules.selectionset.adapter.SelectionProptiesAdapter;
import net.pelsator.app.phone.modules.selectionset.adapter.SelectionProptiesAdapter_Factory;
import net.pelsator.app.phone.modules.selectionset.fragment.SelectionEntityFragment;
import net.pelsator.app.phone.modules.selectionset.fragment.SelectionEntityFragment_MembersInjector;
import net.pelsator.app.phone.modules.selectionset.fragment.SelectionProptiesFragment;
import net.pelsator.app.phone.modules.selectionset.fragment.SelectionProptiesFragment_MembersInjector;
import net.pelsator.app.phone.modules.selectionset.presenter.SelectionEntityPresenter;
import net.pelsator.app.phone.modules.selectionset.presenter.SelectionEntityPresenter_Factory;
import net.pelsator.app.phone.modules.selectionset.presenter.SelectionProptiesPresenter;
import net.pelsator.app.phone.modules.selectionset.presenter.SelectionProptiesPresenter_Factory;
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
 * No provider here is wrapped in DoubleCheck, so this component caches nothing itself. Any
 * instance sharing is decided inside the individual factories or by the ApplicationComponent.
 */
public final class DaggerSelectionSetPropComponent implements SelectionSetPropComponent {
  private Provider<Context> contextProvider;

  /**
   * Interface-typed wrapper produced by the module method around the concrete prop repository. The
   * prop use case depends on this provider, not on the concrete one.
   */
  private Provider<ISelectionSetPropRepository> provideSelectionPropRepositoryProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<SelectionSetRemoteDataSource> selectionSetRemoteDataSourceProvider;

  private Provider<SelectionSetLocalDataSource> selectionSetLocalDataSourceProvider;

  /**
   * This component builds its own SelectionSetRepostory chain. Nothing is shared with the list
   * screen's component.
   */
  private Provider<SelectionSetRepostory> selectionSetRepostoryProvider;

  private Provider<EntityRemoteDataSource> entityRemoteDataSourceProvider;

  private Provider<EntityLocalDataSource> entityLocalDataSourceProvider;

  private Provider<EntityRepository> entityRepositoryProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<CacheRepostory> cacheRepostoryProvider;

  private Provider<SelectionSetPropRepository> selectionSetPropRepositoryProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<SelectionSetPropUseCase> selectionSetPropUseCaseProvider;

  /**
   * Feeds both presenters, so the properties tab and the entity tab work from the same use-case
   * binding.
   */
  private Provider<ParametersUseCase> provideSelectionSetPropUseCaseProvider;

  private Provider<SelectionProptiesPresenter> selectionProptiesPresenterProvider;

  private Provider<SelectionProptiesAdapter> selectionProptiesAdapterProvider;

  /**
   * Fills the properties fragment with its presenter and adapter.
   */
  private MembersInjector<SelectionProptiesFragment> selectionProptiesFragmentMembersInjector;

  private Provider<SelectionEntityAdapter> selectionEntityAdapterProvider;

  private Provider<SelectionEntityPresenter> selectionEntityPresenterProvider;

  /**
   * Fills the entity fragment with its adapter and presenter.
   */
  private MembersInjector<SelectionEntityFragment> selectionEntityFragmentMembersInjector;

  /**
   * Needs only the AppBaseCache provider.
   */
  private MembersInjector<SelectionInfoActivity> selectionInfoActivityMembersInjector;

  /**
   * Checked only when JVM assertions are enabled. build() always passes its own Builder.
   */
  private DaggerSelectionSetPropComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call receives the current field value, so every provider must be assigned above
   * its first use. contextProvider is assigned after the presenters, which do not need it, but
   * before the two adapter factories, which do. Moving its block below those adapters would hand
   * them null. The method is called only once, from the constructor.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Captures builder.applicationComponent when the adapter is constructed. Each get() asks the
    // ApplicationComponent again, and a null result becomes a NullPointerException with the
    // message shown.
    this.threadExecutorProvider = new Factory<IThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IThreadExecutor get() {
        return Preconditions.checkNotNull(
            applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Used only by the prop use case, together with the thread executor.
    this.postExecutionThreadProvider = new Factory<IPostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IPostExecutionThread get() {
        return Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Shared by both selection-set data sources, both entity data sources, the cache repository
    // and the prop repository.
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppDataOperatorsImpl get() {
        return Preconditions.checkNotNull(
            applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Passed to both repositories that pick between remote and local sources, and to the prop
    // repository.
    this.appNetStatusProvider = new Factory<AppNetStatus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppNetStatus get() {
        return Preconditions.checkNotNull(
            applicationComponent.appNetStatus(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.selectionSetRemoteDataSourceProvider =
        SelectionSetRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.selectionSetLocalDataSourceProvider =
        SelectionSetLocalDataSource_Factory.create(appDataOperatorsProvider);

    // Same shape as the entity repository below: network status plus a remote and a local source,
    // all assigned above.
    this.selectionSetRepostoryProvider =
        SelectionSetRepostory_Factory.create(
            appNetStatusProvider, selectionSetRemoteDataSourceProvider, selectionSetLocalDataSourceProvider);

    this.entityRemoteDataSourceProvider =
        EntityRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.entityLocalDataSourceProvider =
        EntityLocalDataSource_Factory.create(appDataOperatorsProvider);

    // Both entity sources are built from appDataOperatorsProvider alone, so this chain depends
    // only on the ApplicationComponent.
    this.entityRepositoryProvider =
        EntityRepository_Factory.create(
            appNetStatusProvider, entityRemoteDataSourceProvider, entityLocalDataSourceProvider);

    this.cacheRepostoryProvider =
        CacheRepostory_Factory.create(appDataOperatorsProvider);

    // Five inputs, all already assigned. This concrete repository is reached only through the
    // module wrapper that follows.
    this.selectionSetPropRepositoryProvider =
        SelectionSetPropRepository_Factory.create(
            appDataOperatorsProvider,
            appNetStatusProvider,
            selectionSetRepostoryProvider,
            entityRepositoryProvider,
            cacheRepostoryProvider);

    // builder.selectionSetPropModule cannot be null here, because build() supplies a default
    // module when none was set.
    this.provideSelectionPropRepositoryProvider =
        SelectionSetPropModule_ProvideSelectionPropRepositoryFactory.create(
                    builder.selectionSetPropModule, selectionSetPropRepositoryProvider);

    // MembersInjectors.noOp() means the use case gets no field injection after construction.
    this.selectionSetPropUseCaseProvider =
        SelectionSetPropUseCase_Factory.create(
                    MembersInjectors.noOp(), threadExecutorProvider, postExecutionThreadProvider, provideSelectionPropRepositoryProvider);

    // The module turns the concrete prop use case into the ParametersUseCase binding that both
    // presenters take.
    this.provideSelectionSetPropUseCaseProvider =
        SelectionSetPropModule_ProvideSelectionSetPropUseCaseFactory.create(
            builder.selectionSetPropModule, selectionSetPropUseCaseProvider);

    // Unlike the adapters, the presenter factory takes no members injector argument, only the
    // use-case provider.
    this.selectionProptiesPresenterProvider =
        SelectionProptiesPresenter_Factory.create(provideSelectionSetPropUseCaseProvider);

    // Assigned here instead of at the top, which is enough because only the two adapter factories
    // below read it.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Adapter built with a context and no field injection of its own.
    this.selectionProptiesAdapterProvider =
        SelectionProptiesAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    this.selectionProptiesFragmentMembersInjector =
        SelectionProptiesFragment_MembersInjector.create(
            selectionProptiesPresenterProvider, selectionProptiesAdapterProvider);

    // Same pattern as the properties adapter, using the same context provider.
    this.selectionEntityAdapterProvider =
        SelectionEntityAdapter_Factory.create(MembersInjectors.noOp(), contextProvider);

    // Built from the same use-case provider as the properties presenter.
    this.selectionEntityPresenterProvider =
        SelectionEntityPresenter_Factory.create(provideSelectionSetPropUseCaseProvider);

    this.selectionEntityFragmentMembersInjector =
        SelectionEntityFragment_MembersInjector.create(
            selectionEntityAdapterProvider, selectionEntityPresenterProvider);

    // Assigned last among the providers because only the activity injector reads it, and that
    // injector is created on the next step.
    this.appBaseCacheProvider = new Factory<AppBaseCache>() {
        private final ApplicationComponent applicationComponent = builder.applicationComponent;

        @Override
        public AppBaseCache get() {
          return Preconditions.checkNotNull(
                  applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
        }
    };

    // The activity receives AppBaseCache alone. Its fragments are injected separately through the
    // fragment inject methods.
    this.selectionInfoActivityMembersInjector =
        SelectionInfoActivity_MembersInjector.create(appBaseCacheProvider);
  }

  /**
   * Pulls a presenter and an adapter from their providers at call time and sets them on the
   * fragment.
   */
  @Override
  public void inject(SelectionProptiesFragment fragment) {
    selectionProptiesFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pulls an adapter and a presenter from their providers at call time and sets them on the
   * fragment.
   */
  @Override
  public void inject(SelectionEntityFragment fragment){
    selectionEntityFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets only the AppBaseCache on the activity. The fragments it hosts need their own inject
   * calls.
   */
  @Override
  public void inject(SelectionInfoActivity activity){
    selectionInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Mutable holder whose values are read once, by the constructor's initialize() call.
   */
  public static final class Builder {
    private SelectionSetPropModule selectionSetPropModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The module default is filled first. A missing ApplicationComponent then throws
     * IllegalStateException before any wiring runs.
     */
    public SelectionSetPropComponent build() {
      if (selectionSetPropModule == null) {
        this.selectionSetPropModule = new SelectionSetPropModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectionSetPropComponent(this);
    }

    /**
     * Rejects null with a NullPointerException and otherwise discards the argument, since no
     * binding here reads an ActivityModule.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null immediately. A later call replaces the earlier module.
     */
    public Builder selectionSetPropModule(SelectionSetPropModule selectionSetPropModule) {
      this.selectionSetPropModule = Preconditions.checkNotNull(selectionSetPropModule);
      return this;
    }

    /**
     * Required before build(). A null argument fails here with a NullPointerException instead of
     * later.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
