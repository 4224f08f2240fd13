/*
 * Dagger factory that builds ProjectMessagesUseCase instances. create wraps four providers, and
 * each get call pulls a repository, a thread executor and a post-execution thread from them. It
 * constructs a fresh use case, then runs the members injector on it before returning it. No
 * instance is cached here, so every get yields a new object.
 */
package net.pelsator.app.domain.interactor.projects;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.projects.IProjectMessagesRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

/**
 * 项目消息列表UseCase
 */

public final class ProjectMessagesUseCase_Factory implements Factory<ProjectMessagesUseCase> {
  /**
   * Runs any field or method injection on the use case after its constructor has run.
   */
  private final MembersInjector<ProjectMessagesUseCase> projectMessagesUseCaseMembersInjector;
  private final Provider<IProjectMessagesRepository> projectMessagesRepositoryProvider;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  public ProjectMessagesUseCase_Factory(
      MembersInjector<ProjectMessagesUseCase> projectMessagesUseCaseMembersInjector,
      Provider<IProjectMessagesRepository> projectMessagesRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null argument
    // is stored unchecked.
    assert projectMessagesUseCaseMembersInjector != null;
    this.projectMessagesUseCaseMembersInjector = projectMessagesUseCaseMembersInjector;
    assert projectMessagesRepositoryProvider != null;
    this.projectMessagesRepositoryProvider = projectMessagesRepositoryProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  @Override
  public ProjectMessagesUseCase get() {
    // Provider arguments follow the constructor's order: repository first, then the two executors.
    return MembersInjectors.injectMembers(
        projectMessagesUseCaseMembersInjector,
        new ProjectMessagesUseCase(
            projectMessagesRepositoryProvider.get(),
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as Factory.
   */
  public static Factory<ProjectMessagesUseCase> create(
      MembersInjector<ProjectMessagesUseCase> projectMessagesUseCaseMembersInjector,
      Provider<IProjectMessagesRepository> projectMessagesRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    return new ProjectMessagesUseCase_Factory(
        projectMessagesUseCaseMembersInjector,
        projectMessagesRepositoryProvider,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider);
  }
}
