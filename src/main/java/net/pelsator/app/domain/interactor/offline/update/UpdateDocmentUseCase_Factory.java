package net.pelsator.app.domain.interactor.offline.update;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.offline.update.IUpdateDocment;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

/**
 * Factory that calls the constructor with three provider values, in executor, post-execution
 * thread and repository order, then injects members.
 */
public final class UpdateDocmentUseCase_Factory implements Factory<UpdateDocmentUseCase> {
  private MembersInjector<UpdateDocmentUseCase> updateDocmentUseCaseMembersInjector;

  private Provider<IThreadExecutor> iThreadExecutorProvider;

  private Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private Provider<IUpdateDocment> updateDocmentProvider;

  @Override
  public UpdateDocmentUseCase get() {
    // The arguments are passed in the constructor's own parameter order, so reordering that
    // constructor means changing this call to match.
    return MembersInjectors.injectMembers(
        updateDocmentUseCaseMembersInjector,
        new UpdateDocmentUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            updateDocmentProvider.get()));
  }
}
