/*
 * Creates TaskResponseUseCase instances. get() obtains the response repository, the thread
 * executor and the post-execution thread from their providers, calls the constructor in that
 * order, and hands the new object to the members injector before returning it. create offers the
 * same construction as a static call.
 */
package net.pelsator.app.domain.interactor.tasks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.tasks.ITaskResponseRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class TaskResponseUseCase_Factory implements Factory<TaskResponseUseCase> {
  private final MembersInjector<TaskResponseUseCase> taskResponseUseCaseMembersInjector;

  private final Provider<ITaskResponseRespository> taskResponseRespositoryProvider;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  public TaskResponseUseCase_Factory(
      MembersInjector<TaskResponseUseCase> taskResponseUseCaseMembersInjector,
      Provider<ITaskResponseRespository> taskResponseRespositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // These asserts are active only with assertions enabled. With them off, a null provider is
    // kept and fails later, when get() dereferences it.
    assert taskResponseUseCaseMembersInjector != null;
    this.taskResponseUseCaseMembersInjector = taskResponseUseCaseMembersInjector;
    assert taskResponseRespositoryProvider != null;
    this.taskResponseRespositoryProvider = taskResponseRespositoryProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  @Override
  public TaskResponseUseCase get() {
    // Each call builds a separate use case, so the parametersMap set on one caller's instance is
    // never visible to another.
    return MembersInjectors.injectMembers(taskResponseUseCaseMembersInjector, new TaskResponseUseCase(taskResponseRespositoryProvider.get(), iThreadExecutorProvider.get(), iPostExecutionThreadProvider.get()));
  }

  public static Factory<TaskResponseUseCase> create(
      MembersInjector<TaskResponseUseCase> taskResponseUseCaseMembersInjector,
      Provider<ITaskResponseRespository> taskResponseRespositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    return new TaskResponseUseCase_Factory(taskResponseUseCaseMembersInjector, taskResponseRespositoryProvider, iThreadExecutorProvider, iPostExecutionThreadProvider);
  }
}
