/*
 * Dagger factory that builds a new CleanDataUseCase on each get(). It supplies the thread
 * executor, the post-execution thread and the clean-data repository from providers, in the
 * constructor's argument order. It then runs members injection on the result and returns that same
 * instance. create is a static shortcut for the constructor.
 */
package net.pelsator.app.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.user.ICleanDataRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class CleanDataUseCase_Factory implements Factory<CleanDataUseCase> {
  private final MembersInjector<CleanDataUseCase> cleanDataUseCaseMembersInjector;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private final Provider<ICleanDataRepository> cleanDataRepositoryProvider;

  public CleanDataUseCase_Factory(
      MembersInjector<CleanDataUseCase> cleanDataUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ICleanDataRepository> cleanDataRepositoryProvider) {
    // These null checks apply only when assertions are enabled at runtime; otherwise each argument
    // is stored unchecked.
    assert cleanDataUseCaseMembersInjector != null;
    this.cleanDataUseCaseMembersInjector = cleanDataUseCaseMembersInjector;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert cleanDataRepositoryProvider != null;
    this.cleanDataRepositoryProvider = cleanDataRepositoryProvider;
  }

  @Override
  public CleanDataUseCase get() {
    // The repository is taken last here, matching the CleanDataUseCase constructor, which takes
    // the executors first. Swapping the provider order would not compile because the types differ.
    return MembersInjectors.injectMembers(
        cleanDataUseCaseMembersInjector,
        new CleanDataUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            cleanDataRepositoryProvider.get()));
  }

  /**
   * Returns a new factory holding exactly the given injector and providers.
   */
  public static Factory<CleanDataUseCase> create(
      MembersInjector<CleanDataUseCase> cleanDataUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<ICleanDataRepository> cleanDataRepositoryProvider) {
    return new CleanDataUseCase_Factory(
        cleanDataUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        cleanDataRepositoryProvider);
  }
}
