/*
 * Wires up the objects the task screens need and puts them into four task fragments. A Builder
 * takes a FragmentModule, an ApplicationComponent and, if given, a TaskModule, and the constructor
 * hands it to initialize. initialize builds every provider once. Data stores and mappers feed
 * repositories, repositories feed the two use cases, the use cases feed the presenters, and the
 * presenters and list adapters go into the fragment member injectors. Services held by the
 * ApplicationComponent (data operators, executors, cache, network status, context, image loader)
 * are read through small adapter factories. The fragment and the four TaskModule bindings are
 * wrapped in DoubleCheck, so each is made at most once per component instance and then reused
 * across inject calls.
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

import net.pelsator.app.data.cache.FileManager_Factory;
import net.pelsator.app.data.cache.model.ModelOpenHisCache;
import net.pelsator.app.data.cache.model.ModelOpenHisCache_Factory;
import net.pelsator.app.data.datasource.tasks.detail.TaskDetailDataStoreFactory;
import net.pelsator.app.data.datasource.tasks.detail.TaskDetailDataStoreFactory_Factory;
import net.pelsator.app.data.datasource.tasks.response.TaskResponseDataStoreFactory;
import net.pelsator.app.data.datasource.tasks.response.TaskResponseDataStoreFactory_Factory;
import net.pelsator.app.data.entitymapper.base.PictureDataMapper;
import net.pelsator.app.data.entitymapper.base.PictureDataMapper_Factory;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper_Factory;
import net.pelsator.app.data.entitymapper.tasks.TaskDetailDataMapper;
import net.pelsator.app.data.entitymapper.tasks.TaskDetailDataMapper_Factory;
import net.pelsator.app.data.entitymapper.tasks.TaskResponseDataMapper;
import net.pelsator.app.data.entitymapper.tasks.TaskResponseDataMapper_Factory;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper_Factory;
import net.pelsator.app.data.repository.model.ModelDataRepository;
import net.pelsator.app.data.repository.model.ModelDataRepository_Factory;
import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.data.repository.model.ModelZoomManager_Factory;
import net.pelsator.app.data.repository.tasks.TaskDetailRespository;
import net.pelsator.app.data.repository.tasks.TaskDetailRespository_Factory;
import net.pelsator.app.data.repository.tasks.TaskResponseRespository;
import net.pelsator.app.data.repository.tasks.TaskResponseRespository_Factory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory_Factory;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource_Factory;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.tasks.TaskResponseUseCase;
import net.pelsator.app.domain.interactor.tasks.TaskResponseUseCase_Factory;
import net.pelsator.app.domain.interactor.tasks.TaskUseCase;
import net.pelsator.app.domain.interactor.tasks.TaskUseCase_Factory;
import net.pelsator.app.domain.repository.tasks.ITaskDetailRespository;
import net.pelsator.app.domain.repository.tasks.ITaskResponseRespository;
import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter;
import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter_Factory;
import net.pelsator.app.phone.modules.tasks.adapter.TaskFeedBackAdapter;
import net.pelsator.app.phone.modules.tasks.adapter.TaskFeedBackAdapter_Factory;
import net.pelsator.app.phone.modules.tasks.adapter.TaskResponseRecordsAdapter;
import net.pelsator.app.phone.modules.tasks.adapter.TaskResponseRecordsAdapter_Factory;
import net.pelsator.app.phone.modules.tasks.presenter.TaskDetailPresenter;
import net.pelsator.app.phone.modules.tasks.presenter.TaskDetailPresenter_Factory;
import net.pelsator.app.phone.modules.tasks.presenter.TaskEditPresenter;
import net.pelsator.app.phone.modules.tasks.presenter.TaskEditPresenter_Factory;
import net.pelsator.app.phone.modules.tasks.presenter.TaskResponseCreatePresenter;
import net.pelsator.app.phone.modules.tasks.presenter.TaskResponseCreatePresenter_Factory;
import net.pelsator.app.phone.modules.tasks.presenter.TaskResponseRecordsPresenter;
import net.pelsator.app.phone.modules.tasks.presenter.TaskResponseRecordsPresenter_Factory;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskDetailFragment;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskDetailFragment_MembersInjector;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskEditFragment;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskEditFragment_MembersInjector;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskResponseCreateFragment;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskResponseCreateFragment_MembersInjector;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskResponseRecordFragment;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskResponseRecordFragment_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;

/**
 * Implements TaskComponent. The constructor is private, so instances come only from Builder.build.
 */
public final class DaggerTaskComponent implements TaskComponent {
  /**
   * The inject methods read only the four member injector fields. Every other field is assigned or
   * read only inside initialize.
   */
  private MembersInjector<TaskDetailFragment> taskDetailFragmentMembersInjector;

  private MembersInjector<TaskEditFragment> taskEditFragmentMembersInjector;

  private MembersInjector<TaskResponseCreateFragment> taskResponseCreateFragmentMembersInjector;

  private MembersInjector<TaskResponseRecordFragment> taskResponseRecordFragmentMembersInjector;

  /**
   * DoubleCheck caches the first result, so every later get on this component returns the same
   * fragment object.
   */
  private Provider<Fragment> fragmentProvider;

  /**
   * Both use cases receive this provider and the thread executor provider, so task work and
   * response work are scheduled on the same executor pair taken from the ApplicationComponent.
   */
  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  /**
   * Read by both data store factories, the response repository, the model data repository, both
   * selection set sources and the model zoom manager. Each get asks the ApplicationComponent
   * again.
   */
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<TaskDetailDataStoreFactory> taskDetailDataStoreFactoryProvider;

  /**
   * Shared by the task detail mapper and the task response mapper.
   */
  private Provider<UserMinDataMapper> userMinDataMapperProvider;

  private Provider<TaskDetailDataMapper> taskDetailDataMapperProvider;

  private Provider<TaskDetailRespository> taskDetailRespositoryProvider;

  /**
   * Interface-typed binding that TaskModule builds from the concrete repository. It is
   * DoubleCheck-cached, so the task use case always sees one repository per component.
   */
  private Provider<ITaskDetailRespository> provideTaskDetailRespositoryProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<TaskUseCase> taskUseCaseProvider;

  /**
   * Both use cases are exposed only as ParametersUseCase, so this field and the response one share
   * a type. They differ only in where they are passed: this one to the detail and edit presenters,
   * the response one to the detail, create and records presenters.
   */
  private Provider<ParametersUseCase> provideTaskUseCaseProvider;

  private Provider<TaskResponseDataStoreFactory> taskResponseDataStoreFactoryProvider;

  private Provider<PictureDataMapper> pictureDataMapperProvider;

  private Provider<TaskResponseDataMapper> taskResponseDataMapperProvider;

  private Provider<TaskResponseRespository> taskResponseRespositoryProvider;

  private Provider<ITaskResponseRespository> provideTaskResponseRespositoryProvider;

  private Provider<TaskResponseUseCase> taskResponseUseCaseProvider;

  private Provider<ParametersUseCase> provideTaskResponseUseCaseProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<ModelViewPortMapper> modelViewPortMapperProvider;

  private Provider<ModelOpenHisCache> modelOpenHisCacheProvider;

  private Provider<Context> contextProvider;

  private Provider<ModelDataRepository> modelDataRepositoryProvider;

  private Provider<SelectionSetRemoteDataSource> selectionSetRemoteDataSourceProvider;

  private Provider<SelectionSetLocalDataSource> selectionSetLocalDataSourceProvider;

  private Provider<SelectionSetRepostory> selectionSetRepostoryProvider;

  /**
   * The model zoom manager's only consumer is the task detail presenter.
   */
  private Provider<ModelZoomManager> modelZoomManagerProvider;

  private Provider<TaskDetailPresenter> taskDetailPresenterProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<TaskFeedBackAdapter> taskFeedBackAdapterProvider;

  private Provider<TaskEditPresenter> taskEditPresenterProvider;

  private Provider<TaskResponseCreatePresenter> taskResponseCreatePresenterProvider;

  private Provider<PhotoAdapter> photoAdapterProvider;

  private Provider<TaskResponseRecordsPresenter> taskResponseRecordsPresenterProvider;

  private Provider<TaskResponseRecordsAdapter> taskResponseRecordsAdapterProvider;

  /**
   * The assert runs only with assertions enabled. build is the only caller and always passes
   * itself, so every injector exists before the first inject call.
   */
  private DaggerTaskComponent(Builder builder) {  assert builder != null;
    initialize(builder);
  }

  /**
   * The Builder constructor is private, so this is the only way to get a Builder.
   */
  public static Builder builder() {  return new Builder();
  }

  /**
   * Assigns the providers in dependency order. Fields stay null until assigned, so each provider
   * must come after every provider it is given. For example, the task use case needs the cached
   * detail repository and the thread executor (assigned together on one line) and the
   * post-execution thread assigned just after, so it can only follow all three. Moving a line
   * above one of its inputs would pass null into that factory.
   */
  private void initialize(final Builder builder) {  this.fragmentProvider = DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>(){private final ApplicationComponent applicationComponent = builder.applicationComponent;
      // The ApplicationComponent reference was copied into a final field when this factory was
      // made. Each get calls the component again, and a null result becomes a NullPointerException
      // with the fixed message, so a bad binding fails at injection time.
      @Override
      public AppDataOperatorsImpl get(){return Preconditions.checkNotNull(applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
      }
      };
    // The detail and response data store factories draw on the same data operators provider.
    this.taskDetailDataStoreFactoryProvider = TaskDetailDataStoreFactory_Factory.create(appDataOperatorsProvider);
    // The no-op members injector means the mapper gets only what its factory passes in; no further
    // fields are filled after construction.
    this.userMinDataMapperProvider = UserMinDataMapper_Factory.create(MembersInjectors.<UserMinDataMapper>noOp());
    this.taskDetailDataMapperProvider = TaskDetailDataMapper_Factory.create(MembersInjectors.<TaskDetailDataMapper>noOp(), userMinDataMapperProvider);
    // The concrete detail repository combines the data store factory with the detail mapper. The
    // next line narrows it to ITaskDetailRespository.
    this.taskDetailRespositoryProvider = TaskDetailRespository_Factory.create(taskDetailDataStoreFactoryProvider, taskDetailDataMapperProvider);
    // The same line also begins the thread executor adapter. It must exist before the two use
    // cases below that take it.
    this.provideTaskDetailRespositoryProvider = DoubleCheck.provider(TaskModule_ProvideTaskDetailRespositoryFactory.create(builder.taskModule, taskDetailRespositoryProvider));this.threadExecutorProvider = new Factory<IThreadExecutor>(){private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public IThreadExecutor get(){return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.postExecutionThreadProvider = new Factory<IPostExecutionThread>(){private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public IPostExecutionThread get(){return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
      }
      };
    // The task use case takes the cached interface repository, not the concrete one. Two gets
    // therefore share one repository but may still yield separate use case objects.
    this.taskUseCaseProvider = TaskUseCase_Factory.create(MembersInjectors.<TaskUseCase>noOp(), provideTaskDetailRespositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // This cached ParametersUseCase is the one instance that both the detail and edit presenters
    // receive from this component.
    this.provideTaskUseCaseProvider = DoubleCheck.provider(TaskModule_ProvideTaskUseCaseFactory.create(builder.taskModule, taskUseCaseProvider));
    this.taskResponseDataStoreFactoryProvider = TaskResponseDataStoreFactory_Factory.create(appDataOperatorsProvider);
    this.pictureDataMapperProvider = PictureDataMapper_Factory.create(MembersInjectors.<PictureDataMapper>noOp());
    // The response mapper reuses the user mapper shared with the detail side and adds the picture
    // mapper.
    this.taskResponseDataMapperProvider = TaskResponseDataMapper_Factory.create(MembersInjectors.<TaskResponseDataMapper>noOp(), userMinDataMapperProvider, pictureDataMapperProvider);
    // The response repository gets the data operators twice: directly, and through its data store
    // factory.
    this.taskResponseRespositoryProvider = TaskResponseRespository_Factory.create(taskResponseDataStoreFactoryProvider, taskResponseDataMapperProvider, appDataOperatorsProvider);
    this.provideTaskResponseRespositoryProvider = DoubleCheck.provider(TaskModule_ProvideTaskResponseRespositoryFactory.create(builder.taskModule, taskResponseRespositoryProvider));
    this.taskResponseUseCaseProvider = TaskResponseUseCase_Factory.create(MembersInjectors.<TaskResponseUseCase>noOp(), provideTaskResponseRespositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Cached, so the detail, create and records presenters share one response use case per
    // component.
    this.provideTaskResponseUseCaseProvider = DoubleCheck.provider(TaskModule_ProvideTaskResponseUseCaseFactory.create(builder.taskModule, taskResponseUseCaseProvider));
    // Only the task detail presenter uses this cache.
    this.appBaseCacheProvider = new Factory<AppBaseCache>(){private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public AppBaseCache get(){return Preconditions.checkNotNull(applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.appNetStatusProvider = new Factory<AppNetStatus>(){private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public AppNetStatus get(){return Preconditions.checkNotNull(applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.modelViewPortMapperProvider = ModelViewPortMapper_Factory.create(MembersInjectors.<ModelViewPortMapper>noOp());
    // The context adapter serves the open-history cache, the model data repository and all three
    // list adapters.
    this.contextProvider = new Factory<Context>(){private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public Context get(){return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
      };
    // The file manager factory takes nothing from this component. The thread executor here is the
    // same provider the use cases use.
    this.modelOpenHisCacheProvider = ModelOpenHisCache_Factory.create(MembersInjectors.<ModelOpenHisCache>noOp(), FileManager_Factory.create(), threadExecutorProvider, contextProvider);
    this.modelDataRepositoryProvider = ModelDataRepository_Factory.create(contextProvider, modelOpenHisCacheProvider, appDataOperatorsProvider, appNetStatusProvider);
    this.selectionSetRemoteDataSourceProvider = SelectionSetRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.selectionSetLocalDataSourceProvider = SelectionSetLocalDataSource_Factory.create(appDataOperatorsProvider);
    // The selection set repository gets the network status together with both remote and local
    // sources.
    this.selectionSetRepostoryProvider = SelectionSetRepostory_Factory.create(appNetStatusProvider, selectionSetRemoteDataSourceProvider, selectionSetLocalDataSourceProvider);
    // Gathers five providers, including the model data repository and selection set repository
    // built just above. That is why it comes after them.
    this.modelZoomManagerProvider = ModelZoomManager_Factory.create(appDataOperatorsProvider, appNetStatusProvider, modelViewPortMapperProvider, modelDataRepositoryProvider, selectionSetRepostoryProvider);
    // The only presenter that needs both use cases, plus the cache and the model zoom manager.
    this.taskDetailPresenterProvider = TaskDetailPresenter_Factory.create(MembersInjectors.<TaskDetailPresenter>noOp(), provideTaskUseCaseProvider, provideTaskResponseUseCaseProvider, appBaseCacheProvider, modelZoomManagerProvider);
    // The image loader adapter is shared by the feedback, photo and response records adapters.
    this.bimImageLoaderProvider = new Factory<BimImageLoader>(){private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public BimImageLoader get(){return Preconditions.checkNotNull(applicationComponent.bimImageLoader(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.taskFeedBackAdapterProvider = TaskFeedBackAdapter_Factory.create(MembersInjectors.<TaskFeedBackAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    // The detail fragment gets a presenter and a feedback adapter from these providers each time
    // it is injected.
    this.taskDetailFragmentMembersInjector = TaskDetailFragment_MembersInjector.create(taskDetailPresenterProvider, taskFeedBackAdapterProvider);
    // The edit presenter takes only the cached task use case.
    this.taskEditPresenterProvider = TaskEditPresenter_Factory.create(provideTaskUseCaseProvider);
    this.taskEditFragmentMembersInjector = TaskEditFragment_MembersInjector.create(taskEditPresenterProvider);
    this.taskResponseCreatePresenterProvider = TaskResponseCreatePresenter_Factory.create(provideTaskResponseUseCaseProvider);
    this.photoAdapterProvider = PhotoAdapter_Factory.create(MembersInjectors.<PhotoAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    // The create fragment pairs the response-create presenter with a photo adapter.
    this.taskResponseCreateFragmentMembersInjector = TaskResponseCreateFragment_MembersInjector.create(taskResponseCreatePresenterProvider, photoAdapterProvider);
    this.taskResponseRecordsPresenterProvider = TaskResponseRecordsPresenter_Factory.create(provideTaskResponseUseCaseProvider);
    this.taskResponseRecordsAdapterProvider = TaskResponseRecordsAdapter_Factory.create(MembersInjectors.<TaskResponseRecordsAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    // The records fragment pairs the records presenter with the response records adapter.
    this.taskResponseRecordFragmentMembersInjector = TaskResponseRecordFragment_MembersInjector.create(taskResponseRecordsPresenterProvider, taskResponseRecordsAdapterProvider);
  }

  /**
   * Each inject overload delegates to the injector for its fragment type. The static type of the
   * argument picks the overload.
   */
  @Override
  public void inject(TaskDetailFragment fragment) {  taskDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TaskEditFragment fragment) {  taskEditFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TaskResponseCreateFragment fragment) {  taskResponseCreateFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TaskResponseRecordFragment fragment) {  taskResponseRecordFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    /**
     * Required: build throws if this was never set.
     */
    private FragmentModule fragmentModule;

    /**
     * Optional: build falls back to a TaskModule made with its no-argument constructor.
     */
    private TaskModule taskModule;

    /**
     * Required: every adapter factory in initialize reads this component.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * Checks in this order: fragment module, then the TaskModule default, then the application
     * component. With only the application component set, the error names FragmentModule. With
     * both required parts set and no TaskModule, a default one is created and the component is
     * built.
     */
    public TaskComponent build() {  if (fragmentModule == null) {    throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");  }  if (taskModule == null) {    this.taskModule = new TaskModule();  }  if (applicationComponent == null) {    throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");  }  return new DaggerTaskComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, not later in build. A second call replaces
     * the first value. Returns this so calls can be chained.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {  this.fragmentModule = Preconditions.checkNotNull(fragmentModule);  return this;
    }

    /**
     * Null is rejected here too. Setting a TaskModule replaces the default that build would
     * otherwise create.
     */
    public Builder taskModule(TaskModule taskModule) {  this.taskModule = Preconditions.checkNotNull(taskModule);  return this;
    }

    /**
     * Null is rejected at once. The stored component is what every adapter factory copies when
     * initialize runs.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  this.applicationComponent = Preconditions.checkNotNull(applicationComponent);  return this;
    }
  }
}
