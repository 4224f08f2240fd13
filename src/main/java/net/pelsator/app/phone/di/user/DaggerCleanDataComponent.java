/*
 * Builds the object graph for the data-clean screen: DataCleanActivity and its two fragments. As
 * with the other user components, a Builder requires an activity module and the application
 * component and defaults the module to a new CleanDataModule. Project remote and local sources,
 * the projects repository and the models repository all feed CleanDataRepositoryImpl.
 * CleanDataModule exposes that as ICleanDataRepository and turns the use case built on it into one
 * cached ParametersUseCase. Both presenters are built from that shared use case. Injecting the
 * activity sets nothing, while the all-data fragment also gets an adapter built with the
 * application context.
 */
package net.pelsator.app.phone.di.user;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.projects.ProjectsRepository;
import net.pelsator.app.data.datasource.projects.ProjectsRepository_Factory;
import net.pelsator.app.data.datasource.projects.source.local.ProjectsLocalDataSource;
import net.pelsator.app.data.datasource.projects.source.local.ProjectsLocalDataSource_Factory;
import net.pelsator.app.data.datasource.projects.source.remote.ProjectsRemoteDataSource;
import net.pelsator.app.data.datasource.projects.source.remote.ProjectsRemoteDataSource_Factory;
import net.pelsator.app.data.model.ModelsRepository;
import net.pelsator.app.data.model.ModelsRepository_Factory;
import net.pelsator.app.data.repository.user.CleanDataRepositoryImpl;
import net.pelsator.app.data.repository.user.CleanDataRepositoryImpl_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.CleanDataUseCase;
import net.pelsator.app.domain.interactor.user.CleanDataUseCase_Factory;
import net.pelsator.app.domain.repository.user.ICleanDataRepository;
import net.pelsator.app.phone.modules.user.adapter.CleanDataAdapter;
import net.pelsator.app.phone.modules.user.adapter.CleanDataAdapter_Factory;
import net.pelsator.app.phone.modules.user.presenter.DataCleanPresenter;
import net.pelsator.app.phone.modules.user.presenter.DataCleanPresenter_Factory;
import net.pelsator.app.phone.modules.user.presenter.ProjectDataCleanPresenter;
import net.pelsator.app.phone.modules.user.presenter.ProjectDataCleanPresenter_Factory;
import net.pelsator.app.phone.modules.user.ui.activity.DataCleanActivity;
import net.pelsator.app.phone.modules.user.ui.fragment.AllDataCleanFragment;
import net.pelsator.app.phone.modules.user.ui.fragment.AllDataCleanFragment_MembersInjector;
import net.pelsator.app.phone.modules.user.ui.fragment.ProjectDataCleanFragment;
import net.pelsator.app.phone.modules.user.ui.fragment.ProjectDataCleanFragment_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

/**
 * Holds one provider per binding. The fields are assigned once in initialize and read by the three
 * inject methods.
 */
public final class DaggerCleanDataComponent implements CleanDataComponent {
  private Provider<Activity> activityProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<IPostExecutionThread> postExecutionThreadProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<ProjectsRemoteDataSource> projectsRemoteDataSourceProvider;

  private Provider<ProjectsLocalDataSource> projectsLocalDataSourceProvider;

  private Provider<ProjectsRepository> projectsRepositoryProvider;

  private Provider<ModelsRepository> modelsRepositoryProvider;

  private Provider<CleanDataRepositoryImpl> cleanDataRepositoryImplProvider;

  /**
   * DoubleCheck caches the repository, so every clean-data use case built by this component uses
   * the same instance.
   */
  private Provider<ICleanDataRepository> provideCleanDataRepositoryProvider;

  private Provider<CleanDataUseCase> cleanDataUseCaseProvider;

  /**
   * Both presenter factories receive this one cached provider, so within a component both
   * fragments' presenters share the same use case.
   */
  private Provider<ParametersUseCase> provideCleanModuleUseCaseProvider;

  private Provider<ProjectDataCleanPresenter> projectDataCleanPresenterProvider;

  private MembersInjector<ProjectDataCleanFragment> projectDataCleanFragmentMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<CleanDataAdapter> cleanDataAdapterProvider;

  private Provider<DataCleanPresenter> dataCleanPresenterProvider;

  private MembersInjector<AllDataCleanFragment> allDataCleanFragmentMembersInjector;

  /**
   * The constructor is private, so it runs only from Builder.build(), after the required parts
   * have been checked.
   */
  private DaggerCleanDataComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each create call reads field values at the moment it runs, so every provider must be assigned
   * before a later line passes it on. For example, CleanDataRepositoryImpl on 370 needs the data
   * operators, the projects repository and the models repository, which are set on 344 to 369.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // The component is captured when the adapter is created. Each get asks the component again and
    // throws if it returns null.
    this.threadExecutorProvider = new Factory<IThreadExecutor>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override 
      public IThreadExecutor get() {  
        IThreadExecutor provided = applicationComponent.threadExecutor();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.postExecutionThreadProvider = new Factory<IPostExecutionThread>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override 
      public IPostExecutionThread get() {  
        IPostExecutionThread provided = applicationComponent.postExecutionThread();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override 
      public AppDataOperatorsImpl get() {  
        AppDataOperatorsImpl provided = applicationComponent.appDataOperators();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.appNetStatusProvider = new Factory<AppNetStatus>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override 
      public AppNetStatus get() {  
        AppNetStatus provided = applicationComponent.appNetStatus();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The remote and local project sources both take only the data operators. ProjectsRepository
    // on 368 combines them with the net status, with the remote source passed before the local
    // one.
    this.projectsRemoteDataSourceProvider = ProjectsRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.projectsLocalDataSourceProvider = ProjectsLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.projectsRepositoryProvider = ProjectsRepository_Factory.create(appNetStatusProvider, projectsRemoteDataSourceProvider, projectsLocalDataSourceProvider);
    this.modelsRepositoryProvider = ModelsRepository_Factory.create(appDataOperatorsProvider, appNetStatusProvider);
    this.cleanDataRepositoryImplProvider = CleanDataRepositoryImpl_Factory.create(appDataOperatorsProvider, projectsRepositoryProvider, modelsRepositoryProvider);
    this.provideCleanDataRepositoryProvider = DoubleCheck.provider(CleanDataModule_ProvideCleanDataRepositoryFactory.create(builder.cleanDataModule, cleanDataRepositoryImplProvider));
    // The arguments here put the executors before the repository, which matches the order of this
    // factory's create method.
    this.cleanDataUseCaseProvider = CleanDataUseCase_Factory.create(MembersInjectors.<CleanDataUseCase>noOp(), threadExecutorProvider, postExecutionThreadProvider, provideCleanDataRepositoryProvider);
    this.provideCleanModuleUseCaseProvider = DoubleCheck.provider(CleanDataModule_ProvideCleanModuleUseCaseFactory.create(builder.cleanDataModule, cleanDataUseCaseProvider));
    this.projectDataCleanPresenterProvider = ProjectDataCleanPresenter_Factory.create(provideCleanModuleUseCaseProvider);
    this.projectDataCleanFragmentMembersInjector = ProjectDataCleanFragment_MembersInjector.create(projectDataCleanPresenterProvider);
    // Only the adapter on 387 reads this provider, so it only has to be assigned before that line.
    this.contextProvider = new Factory<Context>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override 
      public Context get() {  
        Context provided = applicationComponent.context();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.cleanDataAdapterProvider = CleanDataAdapter_Factory.create(MembersInjectors.<CleanDataAdapter>noOp(), contextProvider);
    this.dataCleanPresenterProvider = DataCleanPresenter_Factory.create(provideCleanModuleUseCaseProvider);
    // The all-data fragment receives the adapter first and then its presenter, matching the order
    // of the injector's create method.
    this.allDataCleanFragmentMembersInjector = AllDataCleanFragment_MembersInjector.create(cleanDataAdapterProvider, dataCleanPresenterProvider);
  }

  @Override 
  public void inject(DataCleanActivity activity) {  
    MembersInjectors.<DataCleanActivity>noOp().injectMembers(activity);
  }

  @Override 
  public void inject(ProjectDataCleanFragment fragment) {  
    projectDataCleanFragmentMembersInjector.injectMembers(fragment);
  }

  @Override 
  public void inject(AllDataCleanFragment fragment) {  
    allDataCleanFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the inputs for the component. Setters return the same Builder, and a repeated call
   * overwrites the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    
    private CleanDataModule cleanDataModule;
    
    private ApplicationComponent applicationComponent;
    
    private Builder() {  
    }
  
    /**
     * The activity module and the application component are required; the module defaults to a new
     * CleanDataModule. For example, build() with only the activity module set throws an
     * IllegalStateException that names ApplicationComponent.
     */
    public CleanDataComponent build() {  
      if(activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
       if (cleanDataModule == null) {
      this.cleanDataModule = new CleanDataModule();
    }
      if(applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCleanDataComponent(this);
    }
  
    /**
     * A null argument fails here through checkNotNull, so build never sees an explicitly set null.
     */
    public Builder activityModule(ActivityModule module) {  
      this.activityModule = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder cleanDataModule(CleanDataModule module) {  
      this.cleanDataModule = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent component) {  
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
