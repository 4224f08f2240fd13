/*
 * Builds AuthUseCase instances for Dagger. Each get() asks the three providers for dependencies,
 * constructs the use case with them, and then runs the members injector on it before returning it.
 * create() is a static shortcut to the constructor, and a factory keeps no state beyond the four
 * references it was given.
 */
package net.pelsator.app.domain.interactor.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.auth.IAuthRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class AuthUseCase_Factory implements Factory<AuthUseCase> {
  private final MembersInjector<AuthUseCase> authUseCaseMembersInjector;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;
  private final Provider<IAuthRepository> authRepositoryProvider;

  public AuthUseCase_Factory(
      MembersInjector<AuthUseCase> authUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IAuthRepository> authRepositoryProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails later inside get().
    assert authUseCaseMembersInjector != null;
    this.authUseCaseMembersInjector = authUseCaseMembersInjector;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert authRepositoryProvider != null;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthUseCase get() {
    // Provider values are passed in the constructor's order: thread executor, post-execution
    // thread, repository. Reordering the AuthUseCase constructor parameters requires matching this
    // call.
    return MembersInjectors.injectMembers(
        authUseCaseMembersInjector,
        new AuthUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            authRepositoryProvider.get()));
  }

  public static Factory<AuthUseCase> create(
      MembersInjector<AuthUseCase> authUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IAuthRepository> authRepositoryProvider) {
    return new AuthUseCase_Factory(
        authUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        authRepositoryProvider);
  }
}
