/*
 * Dagger factory for SelectionSetCategoryUseCase that keeps a members injector and three
 * providers. Every get call resolves the thread executor, post-execution thread and category
 * repository. It constructs a new use case with them and runs member injection on it before
 * handing it back. The static create method builds the factory from the same four arguments.
 */
package net.pelsator.app.domain.interactor.selectionset;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.selectionset.ISelectionSetCategoryRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

/**
 * 获取选择集类型与个数
 */

public final class SelectionSetCategoryUseCase_Factory implements Factory<SelectionSetCategoryUseCase> {
  /**
   * Used in get to apply field or method injection to each freshly built use case.
   */
  private final MembersInjector<SelectionSetCategoryUseCase> selectionSetCategoryUseCaseMembersInjector;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;
  private final Provider<ISelectionSetCategoryRepository> selectionSetCategoryRepositoryProvider;

  public SelectionSetCategoryUseCase_Factory(
      MembersInjector<SelectionSetCategoryUseCase> selectionSetCategoryUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ISelectionSetCategoryRepository> selectionSetCategoryRepositoryProvider) {
    // These checks only apply when assertions are enabled at runtime; otherwise null arguments
    // pass into the fields.
    assert selectionSetCategoryUseCaseMembersInjector != null;
    this.selectionSetCategoryUseCaseMembersInjector = selectionSetCategoryUseCaseMembersInjector;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert selectionSetCategoryRepositoryProvider != null;
    this.selectionSetCategoryRepositoryProvider = selectionSetCategoryRepositoryProvider;
  }

  @Override
  public SelectionSetCategoryUseCase get() {
    // Provider order matches the use case constructor, with the executors first and the repository
    // last. Each get call asks every provider again, and the factory keeps no resolved dependency
    // between calls.
    return MembersInjectors.injectMembers(
        selectionSetCategoryUseCaseMembersInjector,
        new SelectionSetCategoryUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            selectionSetCategoryRepositoryProvider.get()));
  }

  /**
   * Equivalent to new, but exposes only the Factory interface to callers.
   */
  public static Factory<SelectionSetCategoryUseCase> create(
      MembersInjector<SelectionSetCategoryUseCase> selectionSetCategoryUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ISelectionSetCategoryRepository> selectionSetCategoryRepositoryProvider) {
    return new SelectionSetCategoryUseCase_Factory(
        selectionSetCategoryUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        selectionSetCategoryRepositoryProvider);
  }
}
