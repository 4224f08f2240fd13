/*
 * Dagger factory for UpdateMixinUseCase. It holds providers for the thread executor,
 * post-execution thread and mixin repository, plus a members injector for post-construction
 * injection. get() builds a fresh use case from one value of each provider, injects its members,
 * and returns it. create() wraps the constructor and returns the result typed as Factory.
 */
package net.pelsator.app.domain.interactor.offline.update;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.offline.update.IUpdateMixins;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class UpdateMixinUseCase_Factory implements Factory<UpdateMixinUseCase> {
  /**
   * Runs on each new UpdateMixinUseCase in get(), after the constructor has finished.
   */
  private MembersInjector<UpdateMixinUseCase> updateMixinUseCaseMembersInjector;

  private Provider<IThreadExecutor> iThreadExecutorProvider;

  private Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  private Provider<IUpdateMixins> updateMixinsProvider;

  public UpdateMixinUseCase_Factory(
      MembersInjector<UpdateMixinUseCase> updateMixinUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IUpdateMixins> updateMixinsProvider) {
    this.updateMixinUseCaseMembersInjector = updateMixinUseCaseMembersInjector;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    this.updateMixinsProvider = updateMixinsProvider;
  }

  /**
   * Just forwards its four arguments to the constructor; nothing is copied or checked.
   */
  public static Factory<UpdateMixinUseCase> create(
      MembersInjector<UpdateMixinUseCase> updateMixinUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IUpdateMixins> updateMixinsProvider) {
    return new UpdateMixinUseCase_Factory(
        updateMixinUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        updateMixinsProvider);
  }

  /**
   * There is no caching, so every call both creates a new use case and asks each provider for a
   * new value.
   */
  @Override
  public UpdateMixinUseCase get() {
    return MembersInjectors.injectMembers(
        updateMixinUseCaseMembersInjector,
        new UpdateMixinUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            updateMixinsProvider.get()));
  }
}
