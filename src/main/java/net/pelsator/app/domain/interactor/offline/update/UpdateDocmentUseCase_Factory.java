/*
 * Builds UpdateDocmentUseCase objects on request for Dagger. The four constructor arguments are
 * kept as fields. get() reads the thread executor, post-execution thread and document repository
 * from their providers, creates the use case, then passes it through the members injector before
 * returning it. create() is a static shortcut to the constructor.
 */
package net.pelsator.app.domain.interactor.offline.update;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.offline.update.IUpdateDocment;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class UpdateDocmentUseCase_Factory implements Factory<UpdateDocmentUseCase> {
  /**
   * Runs on the freshly constructed use case inside get(), after the constructor-injected
   * dependencies are already in place.
   */
  private MembersInjector<UpdateDocmentUseCase> updateDocmentUseCaseMembersInjector;

  private Provider<IThreadExecutor> iThreadExecutorProvider;

  private Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  /**
   * Queried once per get() call, so a provider that returns new objects gives each use case its
   * own repository.
   */
  private Provider<IUpdateDocment> updateDocmentProvider;

  public UpdateDocmentUseCase_Factory(
      MembersInjector<UpdateDocmentUseCase> updateDocmentUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IUpdateDocment> updateDocmentProvider) {
    this.updateDocmentUseCaseMembersInjector = updateDocmentUseCaseMembersInjector;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    this.updateDocmentProvider = updateDocmentProvider;
  }

  public static Factory<UpdateDocmentUseCase> create(
      MembersInjector<UpdateDocmentUseCase> updateDocmentUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IUpdateDocment> updateDocmentProvider) {
    return new UpdateDocmentUseCase_Factory(
        updateDocmentUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        updateDocmentProvider);
  }

  /**
   * No instance is reused between calls; two get() calls return two distinct use cases, each built
   * from its own set of provider lookups.
   */
  @Override
  public UpdateDocmentUseCase get() {
    return MembersInjectors.injectMembers(
        updateDocmentUseCaseMembersInjector,
        new UpdateDocmentUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            updateDocmentProvider.get()));
  }
}
