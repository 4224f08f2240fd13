/*
 * Supplies SheetTemplateUseCase objects through Dagger's Factory interface. get fetches the thread
 * executor, post-execution thread and category repository from their providers, builds a fresh use
 * case from them and returns it after the members injector has run. create offers the same
 * construction statically.
 */
package net.pelsator.app.domain.interactor.sheet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.sheet.ISheetCategoryRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class SheetTemplateUseCase_Factory implements Factory<SheetTemplateUseCase> {
  private final MembersInjector<SheetTemplateUseCase> sheetTemplateUseCaseMembersInjector;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private final Provider<ISheetCategoryRepository> sheetCategoryRepositoryProvider;

  public SheetTemplateUseCase_Factory(
      MembersInjector<SheetTemplateUseCase> sheetTemplateUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ISheetCategoryRepository> sheetCategoryRepositoryProvider) {
    // Asserts only fire when assertions are enabled; without them a null provider is stored and
    // breaks later in get.
    assert sheetTemplateUseCaseMembersInjector != null;
    this.sheetTemplateUseCaseMembersInjector = sheetTemplateUseCaseMembersInjector;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert sheetCategoryRepositoryProvider != null;
    this.sheetCategoryRepositoryProvider = sheetCategoryRepositoryProvider;
  }

  @Override
  public SheetTemplateUseCase get() {
    // The injector runs after the constructor, so anything it injects can overwrite what the
    // constructor set but cannot be seen by the constructor.
    return MembersInjectors.injectMembers(
        sheetTemplateUseCaseMembersInjector,
        new SheetTemplateUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            sheetCategoryRepositoryProvider.get()));
  }

  /**
   * Returns a new factory on each call; the providers are stored, not queried, until get.
   */
  public static Factory<SheetTemplateUseCase> create(
      MembersInjector<SheetTemplateUseCase> sheetTemplateUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ISheetCategoryRepository> sheetCategoryRepositoryProvider) {
    return new SheetTemplateUseCase_Factory(
        sheetTemplateUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        sheetCategoryRepositoryProvider);
  }
}
