/*
 * Dagger factory for FuncListUseCase. Each get() fetches the function-list repository, the thread
 * executor and the post-execution thread from their providers and constructs a new use case. It
 * then runs that object through the members injector and returns it. No instance is kept, so
 * repeated calls produce distinct use cases. The static create method only wraps its arguments in
 * a new factory.
 */
package net.pelsator.app.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.main.IFuncListRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class FuncListUseCase_Factory implements Factory<FuncListUseCase> {
  private final MembersInjector<FuncListUseCase> funcListUseCaseMembersInjector;

  private final Provider<IFuncListRepository> mainRepositoryProvider;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  public FuncListUseCase_Factory(
      MembersInjector<FuncListUseCase> funcListUseCaseMembersInjector,
      Provider<IFuncListRepository> mainRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // Effective only with assertions enabled; otherwise null arguments are kept as given.
    assert funcListUseCaseMembersInjector != null;
    this.funcListUseCaseMembersInjector = funcListUseCaseMembersInjector;
    assert mainRepositoryProvider != null;
    this.mainRepositoryProvider = mainRepositoryProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  @Override
  public FuncListUseCase get() {
    // Providers are read in the constructor's order, repository first. injectMembers returns the
    // instance it was given once its injectable fields are set.
    return MembersInjectors.injectMembers(
        funcListUseCaseMembersInjector,
        new FuncListUseCase(
            mainRepositoryProvider.get(),
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get()));
  }

  public static Factory<FuncListUseCase> create(
      MembersInjector<FuncListUseCase> funcListUseCaseMembersInjector,
      Provider<IFuncListRepository> mainRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // Performs no work beyond constructing the factory.
    return new FuncListUseCase_Factory(
        funcListUseCaseMembersInjector,
        mainRepositoryProvider,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider);
  }
}
