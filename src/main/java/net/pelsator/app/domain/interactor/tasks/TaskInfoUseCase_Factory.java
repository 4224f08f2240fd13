/*
 * Produces TaskInfoUseCase objects on demand. get() fetches the task-info repository and both
 * executors from their providers, constructs the use case in constructor order, and then runs the
 * members injector on it. The static create is equivalent to calling the constructor with the same
 * four arguments.
 */
package net.pelsator.app.domain.interactor.tasks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.tasks.ITaskInfoRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class TaskInfoUseCase_Factory implements Factory<TaskInfoUseCase> {
  private final MembersInjector<TaskInfoUseCase> taskInfoUseCaseMembersInjector;

  private final Provider<ITaskInfoRespository> taskInfoRespositoryProvider;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  public TaskInfoUseCase_Factory(
      MembersInjector<TaskInfoUseCase> taskInfoUseCaseMembersInjector,
      Provider<ITaskInfoRespository> taskInfoRespositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // Null checks rely on Java asserts. If assertions are disabled, nulls are stored and surface
    // only as a NullPointerException in get().
    assert taskInfoUseCaseMembersInjector != null;
    this.taskInfoUseCaseMembersInjector = taskInfoUseCaseMembersInjector;
    assert taskInfoRespositoryProvider != null;
    this.taskInfoRespositoryProvider = taskInfoRespositoryProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  @Override
  public TaskInfoUseCase get() {
    // Providers are queried on each call rather than once here, so every returned use case
    // receives whatever the providers hand out at that moment.
    return MembersInjectors.injectMembers(taskInfoUseCaseMembersInjector, new TaskInfoUseCase(taskInfoRespositoryProvider.get(), iThreadExecutorProvider.get(), iPostExecutionThreadProvider.get()));
  }

  public static Factory<TaskInfoUseCase> create(
      MembersInjector<TaskInfoUseCase> taskInfoUseCaseMembersInjector,
      Provider<ITaskInfoRespository> taskInfoRespositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    return new TaskInfoUseCase_Factory(taskInfoUseCaseMembersInjector, taskInfoRespositoryProvider, iThreadExecutorProvider, iPostExecutionThreadProvider);
  }
}
