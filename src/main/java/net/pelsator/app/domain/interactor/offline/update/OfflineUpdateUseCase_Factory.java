/*
 * Supplies OfflineUpdateUseCase instances through Dagger's Factory interface. It keeps a
 * javax.inject Provider for each constructor dependency and a members injector for the finished
 * object. Each get() pulls one value from every provider, constructs a new use case with them,
 * then runs the members injector on it and returns that same instance. The static create method
 * only wraps the constructor so callers receive the factory typed as Factory.
 */
package net.pelsator.app.domain.interactor.offline.update;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.offline.update.IOfflineUpdateRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class OfflineUpdateUseCase_Factory implements Factory<OfflineUpdateUseCase> {
  /**
   * Applied to each new use case only after its constructor has returned, so whatever it injects
   * sees a fully built object.
   */
  private MembersInjector<OfflineUpdateUseCase> offlineUpdateUseCaseMembersInjector;

  private Provider<IThreadExecutor> iThreadExecutorProvider;

  private Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private Provider<IOfflineUpdateRepository> offlineUpdateRepositoryProvider;

  public OfflineUpdateUseCase_Factory(
      MembersInjector<OfflineUpdateUseCase> offlineUpdateUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IOfflineUpdateRepository> offlineUpdateRepositoryProvider) {
    this.offlineUpdateUseCaseMembersInjector = offlineUpdateUseCaseMembersInjector;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    this.offlineUpdateRepositoryProvider = offlineUpdateRepositoryProvider;
  }

  /**
   * Hands back the factory as its interface type; the arguments are stored as given, with no
   * checks.
   */
  public static Factory<OfflineUpdateUseCase> create(
      MembersInjector<OfflineUpdateUseCase> offlineUpdateUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IOfflineUpdateRepository> offlineUpdateRepositoryProvider) {
    return new OfflineUpdateUseCase_Factory(
        offlineUpdateUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        offlineUpdateRepositoryProvider);
  }

  /**
   * Every call constructs a new instance, since nothing here caches the result. Java evaluates the
   * arguments left to right, so the thread executor provider is queried first, then the
   * post-execution thread, then the repository.
   */
  @Override
  public OfflineUpdateUseCase get() {
    return MembersInjectors.injectMembers(
        offlineUpdateUseCaseMembersInjector,
        new OfflineUpdateUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            offlineUpdateRepositoryProvider.get()));
  }
}
