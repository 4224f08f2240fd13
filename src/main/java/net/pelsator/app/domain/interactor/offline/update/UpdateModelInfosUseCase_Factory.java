/*
 * Creates UpdateModelInfosUseCase instances for Dagger. The constructor records a members injector
 * and providers for the thread executor, post-execution thread and model info repository. get()
 * reads each provider once, builds the use case, then lets the members injector process it before
 * returning. The static create() offers the same construction behind the Factory interface.
 */
package net.pelsator.app.domain.interactor.offline.update;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.offline.update.IUpdateModelInfos;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class UpdateModelInfosUseCase_Factory implements Factory<UpdateModelInfosUseCase> {
  /**
   * Used only inside get(), where it receives each use case after that use case has been
   * constructed.
   */
  private MembersInjector<UpdateModelInfosUseCase> updateModelInfosUseCaseMembersInjector;

  private Provider<IThreadExecutor> iThreadExecutorProvider;

  private Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private Provider<IUpdateModelInfos> updateModelInfosProvider;

  public UpdateModelInfosUseCase_Factory(
      MembersInjector<UpdateModelInfosUseCase> updateModelInfosUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IUpdateModelInfos> updateModelInfosProvider) {
    this.updateModelInfosUseCaseMembersInjector = updateModelInfosUseCaseMembersInjector;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    this.updateModelInfosProvider = updateModelInfosProvider;
  }

  /**
   * Returns a new factory on every call, holding exactly the arguments it was given.
   */
  public static Factory<UpdateModelInfosUseCase> create(
      MembersInjector<UpdateModelInfosUseCase> updateModelInfosUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IUpdateModelInfos> updateModelInfosProvider) {
    return new UpdateModelInfosUseCase_Factory(
        updateModelInfosUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        updateModelInfosProvider);
  }

  /**
   * Each call constructs a new use case. The providers are read in argument order: executor,
   * post-execution thread, then repository.
   */
  @Override
  public UpdateModelInfosUseCase get() {
    return MembersInjectors.injectMembers(
        updateModelInfosUseCaseMembersInjector,
        new UpdateModelInfosUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            updateModelInfosProvider.get()));
  }
}
