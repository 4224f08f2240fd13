/*
 * Builds MixinUseCase instances for Dagger: the static create method wraps the members injector
 * and three providers in a factory. Each get call pulls a repository, thread executor and
 * post-execution thread from the providers, constructs the use case, then runs the members
 * injector on it before returning it. Nothing is cached, so every get yields a new use case.
 */
package net.pelsator.app.domain.interactor.mixin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.mixin.IMixinRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class MixinUseCase_Factory implements Factory<MixinUseCase> {
  private final MembersInjector<MixinUseCase>
      mixinUseCaseMembersInjector;
  private final Provider<IMixinRepository> mixinRepositoryProvider;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread>
      iPostExecutionThreadProvider;

  public MixinUseCase_Factory(
      MembersInjector<MixinUseCase>
          mixinUseCaseMembersInjector,
      Provider<IMixinRepository> mixinRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread>
          iPostExecutionThreadProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws NullPointerException when get calls it.
    assert mixinUseCaseMembersInjector != null;
    this.mixinUseCaseMembersInjector = mixinUseCaseMembersInjector;
    assert mixinRepositoryProvider != null;
    this.mixinRepositoryProvider = mixinRepositoryProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  @Override
  public MixinUseCase get() {
    // Arguments follow MixinUseCase's constructor order, repository first, which differs from the
    // model use cases, where the repository comes last.
    return MembersInjectors.injectMembers(
        mixinUseCaseMembersInjector,
        new MixinUseCase(
            mixinRepositoryProvider.get(),
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get()));
  }

  public static Factory<MixinUseCase> create(
      MembersInjector<MixinUseCase>
          mixinUseCaseMembersInjector,
      Provider<IMixinRepository> mixinRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread>
          iPostExecutionThreadProvider) {
    return new MixinUseCase_Factory(
        mixinUseCaseMembersInjector,
        mixinRepositoryProvider,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider);
  }
}
