/*
 * Dagger factory for UpdateMaterialInfoUseCase. Each get() draws the thread executor,
 * post-execution thread and material info repository from their providers, constructs a new use
 * case with them, and returns it after the stored members injector has processed it.
 */
package net.pelsator.app.domain.interactor.offline.update;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.offline.update.IUpdateMaterialInfo;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class UpdateMaterialInfoUseCase_Factory implements Factory<UpdateMaterialInfoUseCase> {
  /**
   * Stored as passed to the constructor and run against each instance that get() creates.
   */
  private MembersInjector<UpdateMaterialInfoUseCase> updateMaterialInfoUseCaseMembersInjector;

  private Provider<IThreadExecutor> iThreadExecutorProvider;

  private Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private Provider<IUpdateMaterialInfo> updateMaterialInfoProvider;

  public UpdateMaterialInfoUseCase_Factory(
      MembersInjector<UpdateMaterialInfoUseCase> updateMaterialInfoUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IUpdateMaterialInfo> updateMaterialInfoProvider) {
    this.updateMaterialInfoUseCaseMembersInjector = updateMaterialInfoUseCaseMembersInjector;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    this.updateMaterialInfoProvider = updateMaterialInfoProvider;
  }

  /**
   * A new use case is built on every call rather than cached. The three providers are read left to
   * right, as Java evaluates constructor arguments in that order.
   */
  @Override
  public UpdateMaterialInfoUseCase get() {
    return MembersInjectors.injectMembers(
        updateMaterialInfoUseCaseMembersInjector,
        new UpdateMaterialInfoUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            updateMaterialInfoProvider.get()));
  }
}
