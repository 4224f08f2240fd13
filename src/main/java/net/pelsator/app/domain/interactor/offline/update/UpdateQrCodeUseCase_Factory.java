/*
 * Supplies UpdateQrCodeUseCase objects for Dagger. get() takes one value from each of the three
 * providers, constructs a new use case, and returns it after the members injector has run on it.
 */
package net.pelsator.app.domain.interactor.offline.update;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.offline.update.IUpdateQrCodes;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class UpdateQrCodeUseCase_Factory implements Factory<UpdateQrCodeUseCase> {
  /**
   * Applied to every use case that get() creates, after the constructor has run.
   */
  private MembersInjector<UpdateQrCodeUseCase> updateQrCodeUseCaseMembersInjector;

  private Provider<IThreadExecutor> iThreadExecutorProvider;

  private Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private Provider<IUpdateQrCodes> updateQrCodesProvider;

  public UpdateQrCodeUseCase_Factory(
      MembersInjector<UpdateQrCodeUseCase> updateQrCodeUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IUpdateQrCodes> updateQrCodesProvider) {
    this.updateQrCodeUseCaseMembersInjector = updateQrCodeUseCaseMembersInjector;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    this.updateQrCodesProvider = updateQrCodesProvider;
  }

  /**
   * Nothing is reused: each call repeats the three provider lookups and returns a new instance.
   */
  @Override
  public UpdateQrCodeUseCase get() {
    return MembersInjectors.injectMembers(
        updateQrCodeUseCaseMembersInjector,
        new UpdateQrCodeUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            updateQrCodesProvider.get()));
  }
}
