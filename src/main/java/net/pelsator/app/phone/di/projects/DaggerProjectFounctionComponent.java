/*
 * Builds the object graph for two fragments. ProjectFounctionFragment receives a functions adapter
 * and a FunctionListPresenter, and ProjectFuncEditFragment receives two more adapters and a
 * FunctionEditPresenter. The Builder takes a FragmentModule, an ApplicationComponent and an
 * optional FunctionListModule; build() checks them and initialize() wires the providers bottom-up.
 * Context, image loader, data operators and thread executors come from the ApplicationComponent on
 * each request. A database data store and FuncListRepository feed the module's
 * IFuncListRepository, which feeds a FuncListUseCase that the module exposes as ParametersUseCase,
 * and both presenters draw on that one scoped use case.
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

import net.pelsator.app.data.datasource.projects.function.FuncListDbDataStoreImpl;
import net.pelsator.app.data.datasource.projects.function.FuncListDbDataStoreImpl_Factory;
import net.pelsator.app.data.repository.main.FuncListRepository;
import net.pelsator.app.data.repository.main.FuncListRepository_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.FuncListUseCase;
import net.pelsator.app.domain.interactor.user.FuncListUseCase_Factory;
import net.pelsator.app.domain.repository.main.IFuncListRepository;
import net.pelsator.app.phone.modules.projects.adapter.ProjectFuncAllAdapter;
import net.pelsator.app.phone.modules.projects.adapter.ProjectFuncAllAdapter_Factory;
import net.pelsator.app.phone.modules.projects.adapter.ProjectFuncUsualAdapter;
import net.pelsator.app.phone.modules.projects.adapter.ProjectFuncUsualAdapter_Factory;
import net.pelsator.app.phone.modules.projects.adapter.ProjectFunctionsAdapter;
import net.pelsator.app.phone.modules.projects.adapter.ProjectFunctionsAdapter_Factory;
import net.pelsator.app.phone.modules.projects.presenter.FunctionEditPresenter;
import net.pelsator.app.phone.modules.projects.presenter.FunctionEditPresenter_Factory;
import net.pelsator.app.phone.modules.projects.presenter.FunctionListPresenter;
import net.pelsator.app.phone.modules.projects.presenter.FunctionListPresenter_Factory;
import net.pelsator.app.phone.modules.projects.ui.fragment.ProjectFounctionFragment;
import net.pelsator.app.phone.modules.projects.ui.fragment.ProjectFounctionFragment_MembersInjector;
import net.pelsator.app.phone.modules.projects.ui.fragment.ProjectFuncEditFragment;
import net.pelsator.app.phone.modules.projects.ui.fragment.ProjectFuncEditFragment_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;

/**
 * Keeps one members injector per fragment type; the scoped repository and use case live in this
 * instance, so fragments injected through different component instances do not share them.
 */
@SuppressWarnings("unchecked")
public final class DaggerProjectFounctionComponent implements ProjectFounctionComponent {
  private Provider<Fragment> fragmentProvider;
  private Provider<Context> contextProvider;
  private Provider<BimImageLoader> bimImageLoaderProvider;
  private Provider<ProjectFunctionsAdapter> projectFunctionsAdapterProvider;
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private Provider<FuncListDbDataStoreImpl> funcListDbDataStoreImplProvider;
  private Provider<FuncListRepository> funcListRepositoryProvider;
  /**
   * Scoped with DoubleCheck, so this component holds one IFuncListRepository however many use
   * cases ask for it.
   */
  private Provider<IFuncListRepository> provideFuncListRepositoryProvider;
  private Provider<IThreadExecutor> threadExecutorProvider;
  private Provider<IPostExecutionThread> postExecutionThreadProvider;
  private Provider<FuncListUseCase> funcListUseCaseProvider;
  /**
   * FunctionListModule exposes the FuncListUseCase under the ParametersUseCase type, and the
   * DoubleCheck wrapper makes both presenter kinds built by this component receive the same
   * object.
   */
  private Provider<ParametersUseCase> provideFuncListUseCaseProvider;
  private Provider<FunctionListPresenter> functionListPresenterProvider;
  private MembersInjector<ProjectFounctionFragment> projectFounctionFragmentMembersInjector;
  private Provider<ProjectFuncAllAdapter> projectFuncAllAdapterProvider;
  private Provider<ProjectFuncUsualAdapter> projectFuncUsualAdapterProvider;
  private Provider<FunctionEditPresenter> functionEditPresenterProvider;
  private MembersInjector<ProjectFuncEditFragment> projectFuncEditFragmentMembersInjector;

  /**
   * Private, so build() is the only caller and the required parts have already been checked; the
   * assert fires only when assertions are enabled.
   */
  private DaggerProjectFounctionComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each factory receives the current value of the provider fields passed to it, so
   * every provider is assigned before the line that hands it on; moving a line earlier would pass
   * null into a factory.
   */
  private void initialize(final Builder builder) {  
    this.fragmentProvider =
        DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));

    // Each inline factory copies the ApplicationComponent from the builder once. On every get() it
    // asks the component again and throws NullPointerException with the given message on a null
    // result; nothing is cached.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.bimImageLoaderProvider = new Factory<BimImageLoader>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public BimImageLoader get() {
        return Preconditions.checkNotNull(
            applicationComponent.bimImageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The three adapter factories share the same context and image loader providers. They need no
    // member injection, hence the no-op injectors, and being unscoped they are not cached here.
    this.projectFunctionsAdapterProvider = ProjectFunctionsAdapter_Factory.create(
        MembersInjectors.<ProjectFunctionsAdapter>noOp(), contextProvider, bimImageLoaderProvider);

    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppDataOperatorsImpl get() {
        return Preconditions.checkNotNull(
            applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The data-operators provider goes both to the data store factory and to the repository
    // factory, so the repository depends on it directly as well as through the store.
    this.funcListDbDataStoreImplProvider =
        FuncListDbDataStoreImpl_Factory.create(appDataOperatorsProvider);

    this.funcListRepositoryProvider = FuncListRepository_Factory.create(
        appDataOperatorsProvider, funcListDbDataStoreImplProvider);

    // The first get() builds the repository through FunctionListModule, and later calls return
    // that same object.
    this.provideFuncListRepositoryProvider =
        DoubleCheck.provider(FunctionListModule_ProvideFuncListRepositoryFactory.create(
            builder.functionListModule, funcListRepositoryProvider));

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

    // The use case takes its repository from the scoped provider above and its executor and
    // post-execution thread from the ApplicationComponent.
    this.funcListUseCaseProvider = FuncListUseCase_Factory.create(
        MembersInjectors.<FuncListUseCase>noOp(),
        provideFuncListRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);

    // For example, injecting a ProjectFounctionFragment and then a ProjectFuncEditFragment with
    // one component creates two presenters, but the second get() here returns the use case built
    // for the first.
    this.provideFuncListUseCaseProvider =
        DoubleCheck.provider(FunctionListModule_ProvideFuncListUseCaseFactory.create(
            builder.functionListModule, funcListUseCaseProvider));

    this.functionListPresenterProvider =
        FunctionListPresenter_Factory.create(provideFuncListUseCaseProvider);

    // The list fragment gets the functions adapter and a list presenter, both resolved when
    // inject() runs.
    this.projectFounctionFragmentMembersInjector = ProjectFounctionFragment_MembersInjector.create(
        projectFunctionsAdapterProvider, functionListPresenterProvider);

    this.projectFuncAllAdapterProvider = ProjectFuncAllAdapter_Factory.create(
        MembersInjectors.<ProjectFuncAllAdapter>noOp(), contextProvider, bimImageLoaderProvider);

    this.projectFuncUsualAdapterProvider = ProjectFuncUsualAdapter_Factory.create(
        MembersInjectors.<ProjectFuncUsualAdapter>noOp(), contextProvider, bimImageLoaderProvider);

    this.functionEditPresenterProvider =
        FunctionEditPresenter_Factory.create(provideFuncListUseCaseProvider);

    // The edit fragment gets both the all and usual adapters plus an edit presenter; its presenter
    // shares the scoped use case with the list fragment's presenter.
    this.projectFuncEditFragmentMembersInjector = ProjectFuncEditFragment_MembersInjector.create(
        projectFuncAllAdapterProvider,
        projectFuncUsualAdapterProvider,
        functionEditPresenterProvider);
  }

  /**
   * Fills the list fragment's injected fields; overloading on the argument type picks the
   * injector.
   */
  @Override
  public void inject(ProjectFounctionFragment founctionFragment) {  
    projectFounctionFragmentMembersInjector.injectMembers(founctionFragment);
  }

  /**
   * Fills the edit fragment's injected fields from the providers set up in initialize().
   */
  @Override
  public void inject(ProjectFuncEditFragment funcEditFragment) {  
    projectFuncEditFragmentMembersInjector.injectMembers(funcEditFragment);
  }

  /**
   * Setters can be called in any order before build(), and each returns this for chaining.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private FunctionListModule functionListModule;
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
  
    /**
     * FragmentModule and ApplicationComponent are mandatory and raise IllegalStateException when
     * absent. A missing FunctionListModule is replaced with a new default instance, so setting
     * only the two required parts is enough.
     */
    public ProjectFounctionComponent build() {  
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (functionListModule == null) {
        this.functionListModule = new FunctionListModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProjectFounctionComponent(this);
    }
  
    /**
     * Rejects null at once via Preconditions.checkNotNull, so a null argument fails here rather
     * than in build(); the other two setters behave the same way.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {  
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  
    public Builder functionListModule(FunctionListModule functionListModule) {  
      this.functionListModule = Preconditions.checkNotNull(functionListModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
