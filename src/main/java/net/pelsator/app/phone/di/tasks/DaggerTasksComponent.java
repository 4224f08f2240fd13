/*
 * Builds the object graph for two task list screens, TaskListFragment and
 * NoAssignTaskListFragment, from a FragmentModule, a TasksModule and a parent
 * ApplicationComponent. The Builder collects those three inputs and build() checks them. The
 * constructor then runs initialize(), which wires a chain of providers: data stores and mappers
 * feed repositories, repositories feed use cases, and use cases feed presenters, with adapters
 * wired alongside. The two chains share the providers that call into ApplicationComponent, as well
 * as the user mapper provider. Each inject method hands a fragment to a members injector created
 * at the end of initialize(), so injection only works on a component returned by build().
 */
package net.pelsator.app.phone.di.tasks;

import android.app.Fragment;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.tasks.taskinfo.NoAssignTaskInfoDataStoreFactory;
import net.pelsator.app.data.datasource.tasks.taskinfo.NoAssignTaskInfoDataStoreFactory_Factory;
import net.pelsator.app.data.datasource.tasks.taskinfo.TaskInfoDataStoreFactory;
import net.pelsator.app.data.datasource.tasks.taskinfo.TaskInfoDataStoreFactory_Factory;
import net.pelsator.app.data.entitymapper.tasks.NoAssignTaskDataMapper;
import net.pelsator.app.data.entitymapper.tasks.NoAssignTaskDataMapper_Factory;
import net.pelsator.app.data.entitymapper.tasks.TaskInfoDataMapper;
import net.pelsator.app.data.entitymapper.tasks.TaskInfoDataMapper_Factory;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper_Factory;
import net.pelsator.app.data.repository.tasks.NoAssignTaskInfoRepository;
import net.pelsator.app.data.repository.tasks.NoAssignTaskInfoRepository_Factory;
import net.pelsator.app.data.repository.tasks.TaskInfoRepository;
import net.pelsator.app.data.repository.tasks.TaskInfoRepository_Factory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory_Factory;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource_Factory;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.tasks.NoAssignTaskInfoUseCase;
import net.pelsator.app.domain.interactor.tasks.NoAssignTaskInfoUseCase_Factory;
import net.pelsator.app.domain.interactor.tasks.TaskInfoUseCase;
import net.pelsator.app.domain.interactor.tasks.TaskInfoUseCase_Factory;
import net.pelsator.app.domain.repository.tasks.INoAssignTaskInfoRespository;
import net.pelsator.app.domain.repository.tasks.ITaskInfoRespository;
import net.pelsator.app.phone.modules.tasks.adapter.NoAssignTasksListAdapter;
import net.pelsator.app.phone.modules.tasks.adapter.NoAssignTasksListAdapter_Factory;
import net.pelsator.app.phone.modules.tasks.adapter.TasksListAdapter;
import net.pelsator.app.phone.modules.tasks.adapter.TasksListAdapter_Factory;
import net.pelsator.app.phone.modules.tasks.presenter.NoAssignTasksListPresenter;
import net.pelsator.app.phone.modules.tasks.presenter.NoAssignTasksListPresenter_Factory;
import net.pelsator.app.phone.modules.tasks.presenter.TasksListPresenter;
import net.pelsator.app.phone.modules.tasks.presenter.TasksListPresenter_Factory;
import net.pelsator.app.phone.modules.tasks.ui.fragment.NoAssignTaskListFragment;
import net.pelsator.app.phone.modules.tasks.ui.fragment.NoAssignTaskListFragment_MembersInjector;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskListFragment;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskListFragment_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;

/**
 * Holds one provider per binding. Each field is set once in initialize() and is only read
 * afterwards, either by later wiring steps or by inject().
 */
public final class DaggerTasksComponent implements TasksComponent {
  /**
   * Nothing else in initialize() reads this provider.
   */
  private Provider<Fragment> fragmentProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<TaskInfoDataStoreFactory> taskInfoDataStoreFactoryProvider;

  private Provider<UserMinDataMapper> userMinDataMapperProvider;

  private Provider<TaskInfoDataMapper> taskInfoDataMapperProvider;

  private Provider<TaskInfoRepository> taskInfoRepositoryProvider;

  /**
   * Exposes the concrete TaskInfoRepository under the ITaskInfoRespository interface through
   * TasksModule.
   */
  private Provider<ITaskInfoRespository> provideTaskInfoRespositoryProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<TaskInfoUseCase> taskInfoUseCaseProvider;

  /**
   * Typed as the general ParametersUseCase, so TasksListPresenter is handed only that interface.
   */
  private Provider<ParametersUseCase> provideTaskInfoUseCaseProvider;

  private Provider<TasksListPresenter> tasksListPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<TasksListAdapter> tasksListAdapterProvider;

  /**
   * Built last in its chain, after the presenter and adapter providers it needs;
   * inject(TaskListFragment) is its only caller.
   */
  private MembersInjector<TaskListFragment> taskListFragmentMembersInjector;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<NoAssignTaskInfoDataStoreFactory> noAssignTaskInfoDataStoreFactoryProvider;

  private Provider<NoAssignTaskDataMapper> noAssignTaskDataMapperProvider;

  private Provider<SelectionSetRemoteDataSource> selectionSetRemoteDataSourceProvider;

  private Provider<SelectionSetLocalDataSource> selectionSetLocalDataSourceProvider;

  private Provider<SelectionSetRepostory> selectionSetRepostoryProvider;

  private Provider<NoAssignTaskInfoRepository> noAssignTaskInfoRepositoryProvider;

  private Provider<INoAssignTaskInfoRespository> provideNoAssignTaskInfoRespositoryProvider;

  private Provider<NoAssignTaskInfoUseCase> noAssignTaskInfoUseCaseProvider;

  private Provider<ParametersUseCase> provideNoAssignTaskInfoUseCaseProvider;

  private Provider<NoAssignTasksListPresenter> noAssignTasksListPresenterProvider;

  private Provider<NoAssignTasksListAdapter> noAssignTasksListAdapterProvider;

  private MembersInjector<NoAssignTaskListFragment> noAssignTaskListFragmentMembersInjector;

  /**
   * Reached only through Builder.build(), which has already rejected a missing FragmentModule or
   * ApplicationComponent. The assert runs only when assertions are enabled.
   */
  private DaggerTasksComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order, because each create() call receives the current value
   * of earlier fields. Moving an assignment below its first use would pass null into a factory.
   * For example, taskInfoRepositoryProvider needs taskInfoDataStoreFactoryProvider and
   * taskInfoDataMapperProvider, both of which are set just above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first get() result under thread-safe locking, so the fragment is taken
    // from FragmentModule at most once per component.
    this.fragmentProvider =
        DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));

    // Calls the parent component on every get(). A null return raises NullPointerException with
    // the given message instead of passing null into a store, mapper or repository.
    this.appDataOperatorsProvider =
        new Factory<AppDataOperatorsImpl>() {
          // Copied from the Builder at wiring time, so setting a different ApplicationComponent on
          // the Builder later does not change this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppDataOperatorsImpl get() {
            return Preconditions.checkNotNull(
                applicationComponent.appDataOperators(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.taskInfoDataStoreFactoryProvider =
        TaskInfoDataStoreFactory_Factory.create(appDataOperatorsProvider);

    // One mapper provider feeds both TaskInfoDataMapper and NoAssignTaskDataMapper.
    // MembersInjectors.noOp() means no field injection follows construction.
    this.userMinDataMapperProvider = UserMinDataMapper_Factory.create(MembersInjectors.noOp());

    this.taskInfoDataMapperProvider =
        TaskInfoDataMapper_Factory.create(
            MembersInjectors.noOp(), userMinDataMapperProvider, appDataOperatorsProvider);

    // Not cached at this level, but its only reader is the DoubleCheck provider below, which calls
    // get() at most once. In practice, then, one repository is requested per component.
    this.taskInfoRepositoryProvider =
        TaskInfoRepository_Factory.create(taskInfoDataStoreFactoryProvider, taskInfoDataMapperProvider);

    this.provideTaskInfoRespositoryProvider =
        DoubleCheck.provider(
            TasksModule_ProvideTaskInfoRespositoryFactory.create(
                builder.tasksModule, taskInfoRepositoryProvider));

    // Shared by both use-case chains, together with postExecutionThreadProvider; the parent is
    // asked again on each get().
    this.threadExecutorProvider =
        new Factory<IThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<IPostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IPostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Receives the cached repository provider, so every TaskInfoUseCase built here works with the
    // same repository instance.
    this.taskInfoUseCaseProvider =
        TaskInfoUseCase_Factory.create(
            MembersInjectors.noOp(),
            provideTaskInfoRespositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The DoubleCheck wrapper means every presenter from this component receives one shared use
    // case.
    this.provideTaskInfoUseCaseProvider =
        DoubleCheck.provider(
            TasksModule_ProvideTaskInfoUseCaseFactory.create(
                builder.tasksModule, taskInfoUseCaseProvider));

    // No DoubleCheck here, so no caching happens at this level for presenters.
    this.tasksListPresenterProvider = TasksListPresenter_Factory.create(provideTaskInfoUseCaseProvider);

    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.bimImageLoaderProvider =
        new Factory<BimImageLoader>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public BimImageLoader get() {
            return Preconditions.checkNotNull(
                applicationComponent.bimImageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes the application Context from the parent component, not the fragment from
    // fragmentProvider.
    this.tasksListAdapterProvider =
        TasksListAdapter_Factory.create(
            MembersInjectors.noOp(), contextProvider, bimImageLoaderProvider);

    this.taskListFragmentMembersInjector =
        TaskListFragment_MembersInjector.create(
            tasksListPresenterProvider, tasksListAdapterProvider);

    // Read only by the no-assign chain below: its data store factory, the selection-set repository
    // and the repository itself.
    this.appNetStatusProvider =
        new Factory<AppNetStatus>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppNetStatus get() {
            return Preconditions.checkNotNull(
                applicationComponent.appNetStatus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.noAssignTaskInfoDataStoreFactoryProvider =
        NoAssignTaskInfoDataStoreFactory_Factory.create(
            appDataOperatorsProvider, appNetStatusProvider);

    this.noAssignTaskDataMapperProvider =
        NoAssignTaskDataMapper_Factory.create(
            MembersInjectors.noOp(), userMinDataMapperProvider, appDataOperatorsProvider);

    this.selectionSetRemoteDataSourceProvider =
        SelectionSetRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.selectionSetLocalDataSourceProvider =
        SelectionSetLocalDataSource_Factory.create(appDataOperatorsProvider);

    // Combines the remote and local selection-set sources with the network status; only the
    // no-assign repository uses it.
    this.selectionSetRepostoryProvider =
        SelectionSetRepostory_Factory.create(
            appNetStatusProvider,
            selectionSetRemoteDataSourceProvider,
            selectionSetLocalDataSourceProvider);

    // Needs five providers, all assigned above. appDataOperatorsProvider and appNetStatusProvider
    // reach it both directly and through its data store factory, and appNetStatusProvider also
    // through the selection-set repository.
    this.noAssignTaskInfoRepositoryProvider =
        NoAssignTaskInfoRepository_Factory.create(
            appDataOperatorsProvider,
            noAssignTaskInfoDataStoreFactoryProvider,
            noAssignTaskDataMapperProvider,
            appNetStatusProvider,
            selectionSetRepostoryProvider);

    this.provideNoAssignTaskInfoRespositoryProvider =
        DoubleCheck.provider(
            TasksModule_ProvideNoAssignTaskInfoRespositoryFactory.create(
                builder.tasksModule, noAssignTaskInfoRepositoryProvider));

    this.noAssignTaskInfoUseCaseProvider =
        NoAssignTaskInfoUseCase_Factory.create(
            MembersInjectors.noOp(),
            provideNoAssignTaskInfoRespositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Cached like the task-info use case, so each chain holds one use case per component.
    this.provideNoAssignTaskInfoUseCaseProvider =
        DoubleCheck.provider(
            TasksModule_ProvideNoAssignTaskInfoUseCaseFactory.create(
                builder.tasksModule, noAssignTaskInfoUseCaseProvider));

    this.noAssignTasksListPresenterProvider =
        NoAssignTasksListPresenter_Factory.create(provideNoAssignTaskInfoUseCaseProvider);

    this.noAssignTasksListAdapterProvider =
        NoAssignTasksListAdapter_Factory.create(
            MembersInjectors.noOp(), contextProvider, bimImageLoaderProvider);

    this.noAssignTaskListFragmentMembersInjector =
        NoAssignTaskListFragment_MembersInjector.create(
            noAssignTasksListPresenterProvider, noAssignTasksListAdapterProvider);
  }

  /**
   * Fills the fragment from the presenter and adapter providers wired in initialize().
   */
  @Override
  public void inject(TaskListFragment topicListFragment) {
    taskListFragmentMembersInjector.injectMembers(topicListFragment);
  }

  @Override
  public void inject(NoAssignTaskListFragment noAssignTaskListFragment) {
    noAssignTaskListFragmentMembersInjector.injectMembers(noAssignTaskListFragment);
  }

  /**
   * Collects the three inputs. The setters can be called in any order, and more than once before
   * build(); the last value wins.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private TasksModule tasksModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * For example, calling build() with only applicationComponent set throws IllegalStateException
     * naming FragmentModule. Setting fragmentModule as well succeeds, with a default TasksModule.
     * Because of the check order, a missing FragmentModule is reported before a missing
     * ApplicationComponent.
     */
    public TasksComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (tasksModule == null) {
        this.tasksModule = new TasksModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTasksComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on a null argument, so the error surfaces here
     * rather than in build(); the same holds for the other two setters.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder tasksModule(TasksModule tasksModule) {
      this.tasksModule = Preconditions.checkNotNull(tasksModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
