/*
 * Dagger factory that creates SelectUsersUseCase objects. Each get() reads the thread executor,
 * post-execution thread and user repository providers and constructs a new use case from them. It
 * then hands the use case to the members injector and returns the injected instance. The static
 * create method lets callers obtain the factory without naming the constructor.
 */
package net.pelsator.app.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.user.ISelectUserRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class SelectUsersUseCase_Factory implements Factory<SelectUsersUseCase> {
  private final MembersInjector<SelectUsersUseCase> selectUsersUseCaseMembersInjector;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;
  private final Provider<ISelectUserRepository> selectUserRepositoryProvider;

  /**
   * The asserts guard against null only with assertions enabled; without them, a null provider
   * fails only on the first get().
   */
  public SelectUsersUseCase_Factory(
      MembersInjector<SelectUsersUseCase> selectUsersUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ISelectUserRepository> selectUserRepositoryProvider) {
    assert selectUsersUseCaseMembersInjector != null;
    this.selectUsersUseCaseMembersInjector = selectUsersUseCaseMembersInjector;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert selectUserRepositoryProvider != null;
    this.selectUserRepositoryProvider = selectUserRepositoryProvider;
  }

  @Override
  public SelectUsersUseCase get() {
    // A new SelectUsersUseCase is constructed on every call, and this factory caches nothing.
    return MembersInjectors.injectMembers(
        selectUsersUseCaseMembersInjector,
        new SelectUsersUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            selectUserRepositoryProvider.get()));
  }

  /**
   * Equivalent to calling the constructor directly with the same four arguments.
   */
  public static Factory<SelectUsersUseCase> create(
      MembersInjector<SelectUsersUseCase> selectUsersUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ISelectUserRepository> selectUserRepositoryProvider) {
    return new SelectUsersUseCase_Factory(
        selectUsersUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        selectUserRepositoryProvider);
  }
}
