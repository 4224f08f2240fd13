/*
 * Creates SheetExamineUseCase for Dagger. The constructor stores the members injector and three
 * providers, and get builds a new use case from one value of each provider, returning it after
 * member injection. create is a static shortcut to the constructor.
 */
package net.pelsator.app.domain.interactor.sheet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.sheet.ISheetExamineRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class SheetExamineUseCase_Factory implements Factory<SheetExamineUseCase> {
  private final MembersInjector<SheetExamineUseCase> sheetExamineUseCaseMembersInjector;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private final Provider<ISheetExamineRespository> sheetExamineRespositoryProvider;

  public SheetExamineUseCase_Factory(
      MembersInjector<SheetExamineUseCase> sheetExamineUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ISheetExamineRespository> sheetExamineRespositoryProvider) {
    // Null checks here only take effect with assertions enabled, so a missing provider may
    // otherwise show up later inside get.
    assert sheetExamineUseCaseMembersInjector != null;
    this.sheetExamineUseCaseMembersInjector = sheetExamineUseCaseMembersInjector;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert sheetExamineRespositoryProvider != null;
    this.sheetExamineRespositoryProvider = sheetExamineRespositoryProvider;
  }

  @Override
  public SheetExamineUseCase get() {
    // injectMembers runs the injector against the new object and returns that same object, letting
    // construction and member injection happen in one expression.
    return MembersInjectors.injectMembers(
        sheetExamineUseCaseMembersInjector,
        new SheetExamineUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            sheetExamineRespositoryProvider.get()));
  }

  public static Factory<SheetExamineUseCase> create(
      MembersInjector<SheetExamineUseCase> sheetExamineUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ISheetExamineRespository> sheetExamineRespositoryProvider) {
    return new SheetExamineUseCase_Factory(
        sheetExamineUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        sheetExamineRespositoryProvider);
  }
}
