/*
 * Creates TaskUseCase objects. get() takes the task-detail repository and the two executors from
 * their providers, constructs the use case in constructor order, and runs the members injector on
 * it before returning it. The static create simply wraps the constructor with the same four
 * collaborators.
 */
package net.pelsator.app.domain.interactor.tasks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.tasks.ITaskDetailRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class TaskUseCase_Factory implements Factory<TaskUseCase> {
  private final MembersInjector<TaskUseCase> taskUseCaseMembersInjector;

  private final Provider<ITaskDetailRespository> taskDetailRespositoryProvider;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  public TaskUseCase_Factory(
      MembersInjector<TaskUseCase> taskUseCaseMembersInjector,
      Provider<ITaskDetailRespository> taskDetailRespositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // Assertions disabled means no null check happens here; a null provider is then stored and
    // only fails inside get().
    assert taskUseCaseMembersInjector != null;
    this.taskUseCaseMembersInjector = taskUseCaseMembersInjector;
    assert taskDetailRespositoryProvider != null;
    this.taskDetailRespositoryProvider = taskDetailRespositoryProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  @Override
  public TaskUseCase get() {
    // A new TaskUseCase is constructed each time, so parameter state set on one instance never
    // carries over to the next.
    return MembersInjectors.injectMembers(taskUseCaseMembersInjector, new TaskUseCase(taskDetailRespositoryProvider.get(), iThreadExecutorProvider.get(), iPostExecutionThreadProvider.get()));
  }

  public static Factory<TaskUseCase> create(
      MembersInjector<TaskUseCase> taskUseCaseMembersInjector,
      Provider<ITaskDetailRespository> taskDetailRespositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    return new TaskUseCase_Factory(taskUseCaseMembersInjector, taskDetailRespositoryProvider, iThreadExecutorProvider, iPostExecutionThreadProvider);
  }
}
