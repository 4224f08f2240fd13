/*
 * Dagger factory that supplies a new UHFUseCase on every get(). It pulls a thread executor, a
 * post-execution thread and an IUHFRepository from its providers and calls the injected
 * constructor. It then passes the instance through the members injector before returning it. The
 * static create method wraps the four dependencies in a factory without doing anything else.
 */
package net.pelsator.app.domain.interactor.uhf;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.uhf.IUHFRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class UHFUseCase_Factory implements Factory<UHFUseCase> {
  private final MembersInjector<UHFUseCase> uHFUseCaseMembersInjector;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private final Provider<IUHFRepository> iuhfRepositoryProvider;

  public UHFUseCase_Factory(
      MembersInjector<UHFUseCase> uHFUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IUHFRepository> iuhfRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert uHFUseCaseMembersInjector != null;
    this.uHFUseCaseMembersInjector = uHFUseCaseMembersInjector;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert iuhfRepositoryProvider != null;
    this.iuhfRepositoryProvider = iuhfRepositoryProvider;
  }

  @Override
  public UHFUseCase get() {
    // Provider values are fetched in the constructor's argument order, and members injection runs
    // on the finished object. injectMembers hands back the same instance, so callers get one
    // object with its constructor and field dependencies both set. Nothing is cached between
    // calls.
    return MembersInjectors.injectMembers(
        uHFUseCaseMembersInjector,
        new UHFUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            iuhfRepositoryProvider.get()));
  }

  /**
   * Static entry point that only builds a new factory from the given injector and providers.
   */
  public static Factory<UHFUseCase> create(
      MembersInjector<UHFUseCase> uHFUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IUHFRepository> iuhfRepositoryProvider) {
    return new UHFUseCase_Factory(
        uHFUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        iuhfRepositoryProvider);
  }
}
