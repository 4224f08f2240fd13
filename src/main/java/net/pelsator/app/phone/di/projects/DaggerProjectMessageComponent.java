/*
 * Builds the object graph for the project messages screen and fills a ProjectMessageFragment's
 * injectable members. The Builder requires a FragmentModule and an ApplicationComponent and
 * supplies a default ProjectMessageModule. initialize feeds the data operators into a store
 * factory, then combines that with the app cache and a data mapper into the messages repository.
 * The repository goes into the use case, and the use case goes to the presenter. The fragment, the
 * IProjectMessagesRepository and the ParametersUseCase are DoubleCheck-cached per component, while
 * everything else comes from plain factories.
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

import net.pelsator.app.data.datasource.projects.message.ProjectMessagesStoreFactory;
import net.pelsator.app.data.datasource.projects.message.ProjectMessagesStoreFactory_Factory;
import net.pelsator.app.data.entitymapper.project.ProjectMessagesDataMapper;
import net.pelsator.app.data.entitymapper.project.ProjectMessagesDataMapper_Factory;
import net.pelsator.app.data.repository.projects.ProjectMessagesRepository;
import net.pelsator.app.data.repository.projects.ProjectMessagesRepository_Factory;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.projects.ProjectMessagesUseCase;
import net.pelsator.app.domain.interactor.projects.ProjectMessagesUseCase_Factory;
import net.pelsator.app.domain.repository.projects.IProjectMessagesRepository;
import net.pelsator.app.phone.modules.projects.adapter.ProjectMessagesAdapter;
import net.pelsator.app.phone.modules.projects.adapter.ProjectMessagesAdapter_Factory;
import net.pelsator.app.phone.modules.projects.presenter.ProjectMessagesPresenter;
import net.pelsator.app.phone.modules.projects.presenter.ProjectMessagesPresenter_Factory;
import net.pelsator.app.phone.modules.projects.ui.fragment.ProjectMessageFragment;
import net.pelsator.app.phone.modules.projects.ui.fragment.ProjectMessageFragment_MembersInjector;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;

@SuppressWarnings("unchecked")
public final class DaggerProjectMessageComponent implements ProjectMessageComponent {
  /**
   * Each field is assigned only in initialize. The three DoubleCheck-wrapped providers keep their
   * first value for the lifetime of this component.
   */
  private Provider<Fragment> fragmentProvider;
  private MembersInjector<ProjectMessageFragment> projectMessageFragmentMembersInjector;
  private Provider<ProjectMessagesPresenter> projectMessagesPresenterProvider;
  private Provider<ProjectMessagesUseCase> projectMessagesUseCaseProvider;
  private Provider<IProjectMessagesRepository> provideProjectRepositoryProvider;
  private Provider<ParametersUseCase> provideProjectMessagesUseCaseProvider;
  private Provider<AppBaseCache> appBaseCacheProvider;
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private Provider<ProjectMessagesStoreFactory> projectMessagesStoreFactoryProvider;
  private Provider<ProjectMessagesDataMapper> projectMessagesDataMapperProvider;
  private Provider<ProjectMessagesAdapter> projectMessagesAdapterProvider;
  private Provider<Context> contextProvider;
  private Provider<ProjectMessagesRepository> projectMessagesRepositoryProvider;
  private Provider<IPostExecutionThread> postExecutionThreadProvider;
  private Provider<IThreadExecutor> threadExecutorProvider;

  private DaggerProjectMessageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before a later line passes it on, because the factory receives
   * the field's current value. The application-component factories are spread through this method,
   * each placed above its first user. For example, appBaseCacheProvider comes before the
   * repository, and contextProvider comes before the adapter.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first fragment the module returns, so every later get() gives that
    // same object.
    this.fragmentProvider =
        DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));

    // Reads the application component once when it is created and forwards each get() to it. A
    // null result throws NullPointerException instead of reaching the store factory. The other
    // application-component factories below work the same way.
    this.appDataOperatorsProvider =
        new Factory<AppDataOperatorsImpl>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppDataOperatorsImpl get() {
            return Preconditions.checkNotNull(
                applicationComponent.appDataOperators(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.projectMessagesStoreFactoryProvider =
        ProjectMessagesStoreFactory_Factory.create(this.appDataOperatorsProvider);

    this.appBaseCacheProvider =
        new Factory<AppBaseCache>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppBaseCache get() {
            return Preconditions.checkNotNull(
                applicationComponent.appBaseCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The mapper gets no member injection after construction and takes no other dependency.
    this.projectMessagesDataMapperProvider =
        ProjectMessagesDataMapper_Factory.create(MembersInjectors.<ProjectMessagesDataMapper>noOp());

    // The inputs are the store factory, the app cache and the mapper, in that order. The cached
    // provider below is the only reader of this factory here, so the module method receiving it
    // runs once per component.
    this.projectMessagesRepositoryProvider =
        ProjectMessagesRepository_Factory.create(
            this.projectMessagesStoreFactoryProvider,
            this.appBaseCacheProvider,
            this.projectMessagesDataMapperProvider);

    this.provideProjectRepositoryProvider =
        DoubleCheck.provider(
            ProjectMessageModule_ProvideProjectRepositoryFactory.create(
                builder.projectMessageModule, this.projectMessagesRepositoryProvider));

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

    // The repository comes first here, then the thread executor and the post-execution thread.
    this.projectMessagesUseCaseProvider =
        ProjectMessagesUseCase_Factory.create(
            MembersInjectors.<ProjectMessagesUseCase>noOp(),
            this.provideProjectRepositoryProvider,
            this.threadExecutorProvider,
            this.postExecutionThreadProvider);

    // The use case is exposed as a ParametersUseCase and cached, so every presenter from this
    // component shares one use case and, through it, one repository.
    this.provideProjectMessagesUseCaseProvider =
        DoubleCheck.provider(
            ProjectMessageModule_ProvideProjectMessagesUseCaseFactory.create(
                builder.projectMessageModule, this.projectMessagesUseCaseProvider));

    // The presenter is not cached; each inject call obtains a presenter from this factory, fed by
    // the shared use case.
    this.projectMessagesPresenterProvider =
        ProjectMessagesPresenter_Factory.create(
            this.provideProjectMessagesUseCaseProvider);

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

    // noOp adds no member injection, so the adapter's only input is the context from the
    // application component.
    this.projectMessagesAdapterProvider =
        ProjectMessagesAdapter_Factory.create(
            MembersInjectors.<ProjectMessagesAdapter>noOp(), this.contextProvider);

    // This is the last assignment in initialize, placed after its three input providers. Those
    // providers are read only when injectMembers runs.
    this.projectMessageFragmentMembersInjector =
        ProjectMessageFragment_MembersInjector.create(
            this.projectMessagesPresenterProvider,
            this.projectMessagesAdapterProvider,
            this.appBaseCacheProvider);
  }

  /**
   * Example: injecting two fragments reads the presenter and adapter providers twice, but both
   * presenters receive the same cached use case.
   */
  @Override
  public void inject(ProjectMessageFragment projectMessageFragment) {
    projectMessageFragmentMembersInjector.injectMembers(projectMessageFragment);
  }

  /**
   * Each setter rejects null at once with NullPointerException, and calling a setter again
   * replaces the earlier value.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private ProjectMessageModule projectMessageModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Example: a Builder given only fragmentModule and applicationComponent builds successfully
     * with a fresh ProjectMessageModule. Without fragmentModule, build throws
     * IllegalStateException before it even checks applicationComponent.
     */
    public ProjectMessageComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(
            FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (projectMessageModule == null) {
        this.projectMessageModule = new ProjectMessageModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProjectMessageComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder projectMessageModule(ProjectMessageModule projectMessageModule) {
      this.projectMessageModule = Preconditions.checkNotNull(projectMessageModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
