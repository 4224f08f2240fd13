/*
 * Produces UpdateMaterialTraceUseCase objects through Dagger's Factory interface. The constructor
 * stores a members injector and three providers. get() uses the providers to build a new use case,
 * then injects its members and returns it. The static create() helper calls the constructor and
 * returns the factory as a Factory, so callers depend only on the interface.
 */
package net.pelsator.app.domain.interactor.offline.update;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.offline.update.IUpdateMaterialTraces;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class UpdateMaterialTraceUseCase_Factory implements Factory<UpdateMaterialTraceUseCase> {
  /**
   * Applied last in get(), after the constructor has stored the trace repository and executors.
   */
  private MembersInjector<UpdateMaterialTraceUseCase> updateMaterialTraceUseCaseMembersInjector;

  private Provider<IThreadExecutor> iThreadExecutorProvider;

  private Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private Provider<IUpdateMaterialTraces> updateMaterialTracesProvider;

  public UpdateMaterialTraceUseCase_Factory(
      MembersInjector<UpdateMaterialTraceUseCase> updateMaterialTraceUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IUpdateMaterialTraces> updateMaterialTracesProvider) {
    this.updateMaterialTraceUseCaseMembersInjector = updateMaterialTraceUseCaseMembersInjector;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    this.updateMaterialTracesProvider = updateMaterialTracesProvider;
  }

  /**
   * Does no validation; null providers would fail only later, when get() calls them.
   */
  public static Factory<UpdateMaterialTraceUseCase> create(
      MembersInjector<UpdateMaterialTraceUseCase> updateMaterialTraceUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IUpdateMaterialTraces> updateMaterialTracesProvider) {
    return new UpdateMaterialTraceUseCase_Factory(
        updateMaterialTraceUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        updateMaterialTracesProvider);
  }

  /**
   * Each invocation yields a separate instance. For example, two calls make six provider lookups
   * and two constructor calls, and they return two different use cases.
   */
  @Override
  public UpdateMaterialTraceUseCase get() {
    return MembersInjectors.injectMembers(
        updateMaterialTraceUseCaseMembersInjector,
        new UpdateMaterialTraceUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            updateMaterialTracesProvider.get()));
  }
}
