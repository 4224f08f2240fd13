package net.pelsator.app.domain.interactor.sheet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.sheet.ISheetDetailRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

/**
 * Builds each instance with fresh values from the three providers, then applies member injection.
 */
public final class SheetCreateUseCase_Factory implements Factory<SheetCreateUseCase> {
  private MembersInjector<SheetCreateUseCase> sheetCreateUseCaseMembersInjector;

  private Provider<IThreadExecutor> iThreadExecutorProvider;

  private Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private Provider<ISheetDetailRespository> sheetDetailRespositoryProvider;

  /**
   * The fields are never assigned in this class, so get() only works if they are set before it is
   * called.
   */
  @Override
  public SheetCreateUseCase get() {
    return MembersInjectors.injectMembers(
        sheetCreateUseCaseMembersInjector,
        new SheetCreateUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            sheetDetailRespositoryProvider.get()));
  }
}
