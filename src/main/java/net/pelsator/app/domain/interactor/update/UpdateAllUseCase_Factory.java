/*
 * Dagger factory producing UpdateAllUseCase instances. Each get() draws the update repository, the
 * thread executor and the post-execution thread from providers in the constructor's order and
 * builds a new use case. It then hands the use case to the members injector before returning it.
 * Instances are not cached, so every call yields a separate object.
 */
package net.pelsator.app.domain.interactor.update;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.update.IUpdateRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class UpdateAllUseCase_Factory implements Factory<UpdateAllUseCase> {
  private final MembersInjector<UpdateAllUseCase> updateAllUseCaseMembersInjector;

  private final Provider<IUpdateRepository> updateRepositoryProvider;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  public UpdateAllUseCase_Factory(
      MembersInjector<UpdateAllUseCase> updateAllUseCaseMembersInjector,
      Provider<IUpdateRepository> updateRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // Checked only with assertions enabled; without them a null provider or injector is stored
    // unchanged.
    assert updateAllUseCaseMembersInjector != null;
    this.updateAllUseCaseMembersInjector = updateAllUseCaseMembersInjector;
    assert updateRepositoryProvider != null;
    this.updateRepositoryProvider = updateRepositoryProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  @Override
  public UpdateAllUseCase get() {
    // injectMembers fills any injectable fields on the newly built instance and returns that same
    // instance. The repository comes first here because the UpdateAllUseCase constructor takes it
    // first.
    return MembersInjectors.injectMembers(
        updateAllUseCaseMembersInjector,
        new UpdateAllUseCase(
            updateRepositoryProvider.get(),
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get()));
  }

  /**
   * Static entry point that only wraps the four arguments in a new factory. It does no checks
   * beyond the constructor's assertions.
   */
  public static Factory<UpdateAllUseCase> create(
      MembersInjector<UpdateAllUseCase> updateAllUseCaseMembersInjector,
      Provider<IUpdateRepository> updateRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    return new UpdateAllUseCase_Factory(
        updateAllUseCaseMembersInjector,
        updateRepositoryProvider,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider);
  }
}
