/*
 * Supplies NoAssignTaskInfoUseCase objects. get() pulls one value from each provider and
 * constructs the use case with the repository first and the two executors after, matching the
 * constructor order. It then applies the members injector and returns the result. create builds a
 * factory from the same four collaborators.
 */
package net.pelsator.app.domain.interactor.tasks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.tasks.INoAssignTaskInfoRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class NoAssignTaskInfoUseCase_Factory implements Factory<NoAssignTaskInfoUseCase> {
  private final MembersInjector<NoAssignTaskInfoUseCase> noAssignTaskInfoUseCaseMembersInjector;

  private final Provider<INoAssignTaskInfoRespository> taskInfoRespositoryProvider;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  public NoAssignTaskInfoUseCase_Factory(
      MembersInjector<NoAssignTaskInfoUseCase> noAssignTaskInfoUseCaseMembersInjector,
      Provider<INoAssignTaskInfoRespository> taskInfoRespositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // Asserts guard only when assertions are enabled. Otherwise a null provider is accepted here
    // and breaks later, inside get().
    assert noAssignTaskInfoUseCaseMembersInjector != null;
    this.noAssignTaskInfoUseCaseMembersInjector = noAssignTaskInfoUseCaseMembersInjector;
    assert taskInfoRespositoryProvider != null;
    this.taskInfoRespositoryProvider = taskInfoRespositoryProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  @Override
  public NoAssignTaskInfoUseCase get() {
    // A new instance is made on every call, so the parameter fields set on one use case are never
    // seen by another one obtained from this factory.
    return MembersInjectors.injectMembers(noAssignTaskInfoUseCaseMembersInjector, new NoAssignTaskInfoUseCase(taskInfoRespositoryProvider.get(), iThreadExecutorProvider.get(), iPostExecutionThreadProvider.get()));
  }

  public static Factory<NoAssignTaskInfoUseCase> create(
      MembersInjector<NoAssignTaskInfoUseCase> noAssignTaskInfoUseCaseMembersInjector,
      Provider<INoAssignTaskInfoRespository> taskInfoRespositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    return new NoAssignTaskInfoUseCase_Factory(noAssignTaskInfoUseCaseMembersInjector, taskInfoRespositoryProvider, iThreadExecutorProvider, iPostExecutionThreadProvider);
  }
}
