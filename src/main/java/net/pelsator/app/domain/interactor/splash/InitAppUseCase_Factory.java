/*
 * Builds InitAppUseCase instances. Each get() asks the three providers for a thread executor, a
 * post-execution thread and a splash repository, passes them to the constructor in that order,
 * then runs the members injector on the new object before returning it. The static create only
 * wraps the constructor, so both ways of obtaining a factory behave identically.
 */
package net.pelsator.app.domain.interactor.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.splash.ISplashRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class InitAppUseCase_Factory implements Factory<InitAppUseCase> {
  private final MembersInjector<InitAppUseCase> initAppUseCaseMembersInjector;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private final Provider<ISplashRepository> splashRepositoryProvider;

  public InitAppUseCase_Factory(
      MembersInjector<InitAppUseCase> initAppUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ISplashRepository> splashRepositoryProvider) {
    // These null checks are plain Java asserts, which the JVM and Android normally run disabled.
    // With assertions off, a null provider is stored anyway and only fails with a
    // NullPointerException when get() calls it.
    assert initAppUseCaseMembersInjector != null;
    this.initAppUseCaseMembersInjector = initAppUseCaseMembersInjector;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert splashRepositoryProvider != null;
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public InitAppUseCase get() {
    // Every call constructs a fresh use case, so parameters set on one returned instance never
    // leak into the next. Members injection runs only after the constructor has finished.
    return MembersInjectors.injectMembers(initAppUseCaseMembersInjector, new InitAppUseCase(iThreadExecutorProvider.get(), iPostExecutionThreadProvider.get(), splashRepositoryProvider.get()));
  }

  public static Factory<InitAppUseCase> create(
      MembersInjector<InitAppUseCase> initAppUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ISplashRepository> splashRepositoryProvider) {
    return new InitAppUseCase_Factory(initAppUseCaseMembersInjector, iThreadExecutorProvider, iPostExecutionThreadProvider, splashRepositoryProvider);
  }
}
