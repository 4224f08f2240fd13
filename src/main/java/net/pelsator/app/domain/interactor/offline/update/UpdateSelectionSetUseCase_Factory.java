/*
 * Dagger factory for UpdateSelectionSetUseCase. The constructor keeps a members injector and
 * providers for both executors and the selection set repository. Every get() builds a new use case
 * from one value of each provider, runs member injection on it, and returns it.
 */
package net.pelsator.app.domain.interactor.offline.update;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.offline.update.IUpdateSelectionSets;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class UpdateSelectionSetUseCase_Factory implements Factory<UpdateSelectionSetUseCase> {
  /**
   * Invoked once per get(), on the object just built, before it is returned.
   */
  private MembersInjector<UpdateSelectionSetUseCase> updateSelectionSetUseCaseMembersInjector;

  private Provider<IThreadExecutor> iThreadExecutorProvider;

  private Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private Provider<IUpdateSelectionSets> updateSelectionSetsProvider;

  public UpdateSelectionSetUseCase_Factory(
      MembersInjector<UpdateSelectionSetUseCase> updateSelectionSetUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IUpdateSelectionSets> updateSelectionSetsProvider) {
    this.updateSelectionSetUseCaseMembersInjector = updateSelectionSetUseCaseMembersInjector;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    this.updateSelectionSetsProvider = updateSelectionSetsProvider;
  }

  /**
   * Each call yields a distinct instance, with the providers queried left to right in
   * constructor-argument order.
   */
  @Override
  public UpdateSelectionSetUseCase get() {
    return MembersInjectors.injectMembers(
        updateSelectionSetUseCaseMembersInjector,
        new UpdateSelectionSetUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            updateSelectionSetsProvider.get()));
  }
}
