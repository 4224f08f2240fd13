/*
 * Creates UpdateExpandPropertyUseCase instances for Dagger. The factory holds providers for the
 * two executors and the expand-property repository, plus a members injector. Each get() reads from
 * the three providers, calls the use case constructor with those values, and returns the result
 * after member injection.
 */
package net.pelsator.app.domain.interactor.offline.update;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.offline.update.IUpdateExpandProperties;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class UpdateExpandPropertyUseCase_Factory implements Factory<UpdateExpandPropertyUseCase> {
  /**
   * Used only in get(), where it is applied to the new use case before that use case is handed
   * back.
   */
  private MembersInjector<UpdateExpandPropertyUseCase> updateExpandPropertyUseCaseMembersInjector;

  private Provider<IThreadExecutor> iThreadExecutorProvider;

  private Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private Provider<IUpdateExpandProperties> updateExpandPropertiesProvider;

  public UpdateExpandPropertyUseCase_Factory(
      MembersInjector<UpdateExpandPropertyUseCase> updateExpandPropertyUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IUpdateExpandProperties> updateExpandPropertiesProvider) {
    this.updateExpandPropertyUseCaseMembersInjector = updateExpandPropertyUseCaseMembersInjector;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    this.updateExpandPropertiesProvider = updateExpandPropertiesProvider;
  }

  /**
   * Builds a new use case on every call. The provider lookups happen in constructor-argument
   * order, and each lookup happens once per call.
   */
  @Override
  public UpdateExpandPropertyUseCase get() {
    return MembersInjectors.injectMembers(
        updateExpandPropertyUseCaseMembersInjector,
        new UpdateExpandPropertyUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            updateExpandPropertiesProvider.get()));
  }
}
