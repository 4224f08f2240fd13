/*
 * Supplies SheetDetailInfoUseCase objects to Dagger by reading one value from each provider per
 * get, constructing the use case with them and running the members injector on it. The factory
 * itself only stores its four collaborators, and create is the static way to obtain it.
 */
package net.pelsator.app.domain.interactor.sheet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.sheet.ISheetDetailRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class SheetDetailInfoUseCase_Factory implements Factory<SheetDetailInfoUseCase> {
  private final MembersInjector<SheetDetailInfoUseCase> sheetDetailInfoUseCaseMembersInjector;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private final Provider<ISheetDetailRespository> sheetDetailRespositoryProvider;

  public SheetDetailInfoUseCase_Factory(
      MembersInjector<SheetDetailInfoUseCase> sheetDetailInfoUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ISheetDetailRespository> sheetDetailRespositoryProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null collaborator is
    // stored and surfaces as a NullPointerException on the first get.
    assert sheetDetailInfoUseCaseMembersInjector != null;
    this.sheetDetailInfoUseCaseMembersInjector = sheetDetailInfoUseCaseMembersInjector;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert sheetDetailRespositoryProvider != null;
    this.sheetDetailRespositoryProvider = sheetDetailRespositoryProvider;
  }

  /**
   * Every call creates a fresh use case, so the remarkString set on one instance does not carry
   * over to another obtained from this factory.
   */
  @Override
  public SheetDetailInfoUseCase get() {
    // Arguments follow the use case constructor: thread executor, post-execution thread,
    // repository.
    return MembersInjectors.injectMembers(
        sheetDetailInfoUseCaseMembersInjector,
        new SheetDetailInfoUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            sheetDetailRespositoryProvider.get()));
  }

  public static Factory<SheetDetailInfoUseCase> create(
      MembersInjector<SheetDetailInfoUseCase> sheetDetailInfoUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ISheetDetailRespository> sheetDetailRespositoryProvider) {
    return new SheetDetailInfoUseCase_Factory(
        sheetDetailInfoUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        sheetDetailRespositoryProvider);
  }
}
