/*
 * Builds the object graph for the projects fragment screen and uses it to fill a
 * ProjectsFragment's injected members. Values from the application component flow through two data
 * sources, a ProjectsRepository and a ProjectsDataRepository, then a scoped IProjectsRepository, a
 * ProjectsUseCase and a scoped ParametersUseCase, and finally a ProjectsPresenter. A separate
 * branch turns the context and image loader into a ProjectsListAdapter. Callers get an instance
 * only through builder(), set the required parts, call build() once, and then call inject for each
 * fragment.
 */
package net.pelsator.app.phone.di.projects;

import android.app.Fragment;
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
import net.pelsator.app.data.repository.projects.ProjectsDataRepository;
import net.pelsator.app.data.repository.projects.ProjectsDataRepository_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.projects.ProjectsUseCase;
import net.pelsator.app.domain.interactor.projects.ProjectsUseCase_Factory;
import net.pelsator.app.domain.repository.projects.IProjectsRepository;
import net.pelsator.app.phone.modules.projects.adapter.ProjectsListAdapter;
import net.pelsator.app.phone.modules.projects.adapter.ProjectsListAdapter_Factory;
import net.pelsator.app.phone.modules.projects.presenter.ProjectsPresenter;
import net.pelsator.app.phone.modules.projects.presenter.ProjectsPresenter_Factory;
import net.pelsator.app.phone.modules.projects.ui.fragment.ProjectsFragment;
import net.pelsator.app.phone.modules.projects.ui.fragment.ProjectsFragment_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;

public final class DaggerProjectsComponent implements ProjectsComponent {
  /**
   * Each provider field is assigned exactly once, in initialize. After that it is only read by the
   * providers and the injector that are built after it.
   */
  private Provider<AppBaseCache> appBaseCacheProvider;
  private Provider<AppNetStatus> appNetStatusProvider;
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private Provider<ProjectsRemoteDataSource> projectsRemoteDataSourceProvider;
  private Provider<ProjectsLocalDataSource> projectsLocalDataSourceProvider;
  private Provider<ProjectsRepository> projectsRepositoryProvider;
  private Provider<ProjectsDataRepository> projectsDataRepositoryProvider;
  private Provider<IProjectsRepository> provideProjectRepositoryProvider;
  private Provider<IThreadExecutor> threadExecutorProvider;
  private Provider<IPostExecutionThread> postExecutionThreadProvider;
  private Provider<ProjectsUseCase> projectsUseCaseProvider;
  private Provider<ParametersUseCase> provideProjectsUseCaseProvider;
  private Provider<ProjectsPresenter> projectsPresenterProvider;
  private Provider<Context> contextProvider;
  private Provider<BimImageLoader> bimImageLoaderProvider;
  private Provider<ProjectsListAdapter> projectsListAdapterProvider;
  private MembersInjector<ProjectsFragment> projectsFragmentMembersInjector;
  private Provider<Fragment> fragmentProvider;

  /**
   * The constructor is private, so build() is the only caller, and build() has already rejected a
   * missing fragment module or application component. Every provider is wired here, so the
   * component is ready as soon as it exists.
   */
  private DaggerProjectsComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each factory captures the providers it is given at the moment it is created, so the order of
   * these assignments matters. Passing a field that has not yet been assigned would hand the
   * factory null. When reordering, keep every provider below all the providers it depends on.
   */
  private void initialize(final Builder builder) {  this.fragmentProvider = DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));
    // This bridge factory keeps the builder's application component and asks it again on every
    // get, with no caching of its own. If the component returns null, Preconditions throws a
    // NullPointerException with the message shown instead of passing null on.
    this.appBaseCacheProvider = new Factory<AppBaseCache>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public AppBaseCache get() {    
        return Preconditions.checkNotNull(applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appNetStatusProvider = new Factory<AppNetStatus>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public AppNetStatus get() {    
        return Preconditions.checkNotNull(applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public AppDataOperatorsImpl get() {    
        return Preconditions.checkNotNull(applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The remote and local data sources both draw on the same appDataOperatorsProvider. Neither is
    // wrapped in DoubleCheck, so nothing in this component caches them.
    this.projectsRemoteDataSourceProvider = ProjectsRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.projectsLocalDataSourceProvider = ProjectsLocalDataSource_Factory.create(appDataOperatorsProvider);
    // The repository gets the network status along with both sources, and ProjectsDataRepository
    // then adds the base cache on top of it.
    this.projectsRepositoryProvider = ProjectsRepository_Factory.create(appNetStatusProvider, projectsRemoteDataSourceProvider, projectsLocalDataSourceProvider);
    this.projectsDataRepositoryProvider = ProjectsDataRepository_Factory.create(appBaseCacheProvider, projectsRepositoryProvider);
    // DoubleCheck makes the first get build the IProjectsRepository through the module, and every
    // later get on this component returns that same instance. A new component built for another
    // fragment gets its own instance.
    this.provideProjectRepositoryProvider = DoubleCheck.provider(ProjectsModule_ProvideProjectRepositoryFactory.create(builder.projectsModule, projectsDataRepositoryProvider));
    this.threadExecutorProvider = new Factory<IThreadExecutor>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public IThreadExecutor get() {    
        return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.postExecutionThreadProvider = new Factory<IPostExecutionThread>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public IPostExecutionThread get() {    
        return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The noOp members injector means no field injection runs after a ProjectsUseCase is
    // constructed. Because its repository comes from the scoped provider, every ProjectsUseCase
    // built here shares one repository.
    this.projectsUseCaseProvider = ProjectsUseCase_Factory.create(MembersInjectors.<ProjectsUseCase>noOp(), provideProjectRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // The scoped wrapper reads projectsUseCaseProvider only on its first get, so this component
    // hands out one ParametersUseCase for its whole life.
    this.provideProjectsUseCaseProvider = DoubleCheck.provider(ProjectsModule_ProvideProjectsUseCaseFactory.create(builder.projectsModule, projectsUseCaseProvider));
    // The presenter factory itself is not scoped here, but every presenter it produces receives
    // the single scoped ParametersUseCase from the previous line.
    this.projectsPresenterProvider = ProjectsPresenter_Factory.create(provideProjectsUseCaseProvider);
    this.contextProvider = new Factory<Context>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Context get() {    
        return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.bimImageLoaderProvider = new Factory<BimImageLoader>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public BimImageLoader get() {    
        return Preconditions.checkNotNull(applicationComponent.bimImageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The adapter is built from the application's context and image loader, with no further member
    // injection. It is not scoped, so nothing here caches it.
    this.projectsListAdapterProvider = ProjectsListAdapter_Factory.create(MembersInjectors.<ProjectsListAdapter>noOp(), contextProvider, bimImageLoaderProvider);
    // The members injector is built last because it needs the presenter, adapter and base-cache
    // providers to exist first.
    this.projectsFragmentMembersInjector = ProjectsFragment_MembersInjector.create(projectsPresenterProvider, projectsListAdapterProvider, appBaseCacheProvider);
  }


  /**
   * Fills the fragment's injected members from the providers wired in initialize. If this is
   * called for several fragments, they all share this component's scoped repository and use case.
   */
  @Override
  public void inject(ProjectsFragment projectsFragment) {      
  projectsFragmentMembersInjector.injectMembers(projectsFragment);
  }


  /**
   * Collects the parts the component needs. Only the fragment module and the application component
   * are required; the projects module has a default.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private ProjectsModule projectsModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * The checks run in order, so if neither the fragment module nor the application component is
     * set, the fragment-module error is the one thrown. If no projects module was set, a new
     * ProjectsModule is created before the component is built.
     */
    public ProjectsComponent build() {  
      if (fragmentModule == null) {  throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");}
      if (projectsModule == null) {  this.projectsModule = new ProjectsModule();}
      if (applicationComponent == null) {  throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");}
      return new DaggerProjectsComponent(this);
    }
  
    /**
     * Passing null throws a NullPointerException at once rather than at build time. Calling a
     * setter again replaces the earlier value.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  
    public Builder projectsModule(ProjectsModule projectsModule) {
      this.projectsModule = Preconditions.checkNotNull(projectsModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
