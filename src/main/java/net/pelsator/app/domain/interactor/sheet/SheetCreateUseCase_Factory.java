/*
 * Builds SheetCreateUseCase instances for Dagger: create wraps four collaborators in a factory,
 * and each get pulls one value from every provider, constructs the use case, then passes it
 * through the members injector before returning it. Provider order matters only inside get, which
 * must match the use case constructor's order of thread executor, post-execution thread and
 * repository.
 */
package net.pelsator.app.domain.interactor.sheet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.sheet.ISheetDetailRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class SheetCreateUseCase_Factory implements Factory<SheetCreateUseCase> {
  /**
   * Runs after construction, so any field or method injection on SheetCreateUseCase happens on the
   * fully built object.
   */
  private MembersInjector<SheetCreateUseCase> sheetCreateUseCaseMembersInjector;

  private Provider<IThreadExecutor> iThreadExecutorProvider;

  private Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private Provider<ISheetDetailRespository> sheetDetailRespositoryProvider;

  public SheetCreateUseCase_Factory(
      MembersInjector<SheetCreateUseCase> sheetCreateUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ISheetDetailRespository> sheetDetailRespositoryProvider) {
    this.sheetCreateUseCaseMembersInjector = sheetCreateUseCaseMembersInjector;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    this.sheetDetailRespositoryProvider = sheetDetailRespositoryProvider;
  }

  /**
   * Static entry point that just forwards to the constructor; no provider is called until get, so
   * a failing provider only fails on first use.
   */
  public static Factory<SheetCreateUseCase> create(
      MembersInjector<SheetCreateUseCase> sheetCreateUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ISheetDetailRespository> sheetDetailRespositoryProvider) {
    return new SheetCreateUseCase_Factory(
        sheetCreateUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        sheetDetailRespositoryProvider);
  }

  /**
   * The fields are assigned by the constructor, so get() uses the providers given there.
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
