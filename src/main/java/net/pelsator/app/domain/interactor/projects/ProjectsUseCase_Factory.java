/*
 * Dagger factory for ProjectsUseCase that stores a members injector and three providers. Each get
 * call resolves the repository and both executors, passes them to a new use case and lets the
 * members injector finish it. create is the static way to build the factory, and nothing is cached
 * between get calls.
 */
package net.pelsator.app.domain.interactor.projects;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.projects.IProjectsRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

/**
 * 项目列表UseCase
 */

public final class ProjectsUseCase_Factory implements Factory<ProjectsUseCase> {
  /**
   * Applied to every new ProjectsUseCase once its constructor returns.
   */
  private final MembersInjector<ProjectsUseCase> projectsUseCaseMembersInjector;
  private final Provider<IProjectsRepository> projectsRepositoryProvider;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  public ProjectsUseCase_Factory(
      MembersInjector<ProjectsUseCase> projectsUseCaseMembersInjector,
      Provider<IProjectsRepository> projectsRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // Assertions are checked only with assertions enabled at runtime, so in normal runs a null is
    // kept without complaint.
    assert projectsUseCaseMembersInjector != null;
    this.projectsUseCaseMembersInjector = projectsUseCaseMembersInjector;
    assert projectsRepositoryProvider != null;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  @Override
  public ProjectsUseCase get() {
    // Constructor order here is repository, thread executor, post-execution thread; it must match
    // the @Inject constructor of ProjectsUseCase.
    return MembersInjectors.injectMembers(
        projectsUseCaseMembersInjector,
        new ProjectsUseCase(
            projectsRepositoryProvider.get(),
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get()));
  }

  /**
   * Same as calling the constructor; returns the factory under its interface type.
   */
  public static Factory<ProjectsUseCase> create(
      MembersInjector<ProjectsUseCase> projectsUseCaseMembersInjector,
      Provider<IProjectsRepository> projectsRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    return new ProjectsUseCase_Factory(
        projectsUseCaseMembersInjector,
        projectsRepositoryProvider,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider);
  }
}
