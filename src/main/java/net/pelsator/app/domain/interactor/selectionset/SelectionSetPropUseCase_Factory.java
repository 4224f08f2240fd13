/*
 * Dagger factory that creates SelectionSetPropUseCase instances. From a members injector and
 * providers for the thread executor, post-execution thread and property repository, each get call
 * constructs a new use case and then applies member injection. Because every call makes a new
 * instance, a page position set on one use case does not carry over to the next.
 */
package net.pelsator.app.domain.interactor.selectionset;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.selectionset.ISelectionSetPropRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class SelectionSetPropUseCase_Factory implements Factory<SelectionSetPropUseCase> {
  /**
   * Completes injection on each new instance after the constructor returns.
   */
  private final MembersInjector<SelectionSetPropUseCase> selectionSetPropUseCaseMembersInjector;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;
  private final Provider<ISelectionSetPropRepository> selectionSetPropRepositoryProvider;

  public SelectionSetPropUseCase_Factory(
      MembersInjector<SelectionSetPropUseCase> selectionSetPropUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ISelectionSetPropRepository> selectionSetPropRepositoryProvider) {
    // Enforced only when assertions are enabled; otherwise a null argument is stored and only
    // surfaces when it is used.
    assert selectionSetPropUseCaseMembersInjector != null;
    this.selectionSetPropUseCaseMembersInjector = selectionSetPropUseCaseMembersInjector;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert selectionSetPropRepositoryProvider != null;
    this.selectionSetPropRepositoryProvider = selectionSetPropRepositoryProvider;
  }

  @Override
  public SelectionSetPropUseCase get() {
    // Arguments follow the constructor's order of thread executor, post-execution thread, then
    // repository.
    return MembersInjectors.injectMembers(
        selectionSetPropUseCaseMembersInjector,
        new SelectionSetPropUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            selectionSetPropRepositoryProvider.get()));
  }

  /**
   * Static alternative to the constructor returning the factory through its interface.
   */
  public static Factory<SelectionSetPropUseCase> create(
      MembersInjector<SelectionSetPropUseCase> selectionSetPropUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ISelectionSetPropRepository> selectionSetPropRepositoryProvider) {
    return new SelectionSetPropUseCase_Factory(
        selectionSetPropUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        selectionSetPropRepositoryProvider);
  }
}
