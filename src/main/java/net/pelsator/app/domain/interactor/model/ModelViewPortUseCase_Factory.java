/*
 * Builds ModelViewPortUseCase objects for Dagger. It holds one provider for each constructor
 * argument plus a members injector. Each get() call pulls a value from every provider, passes them
 * to the constructor in the order repository, thread executor, post-execution thread, and then
 * hands the new object to the injector. The static create() is the entry point that wraps the four
 * dependencies into this factory.
 */
package net.pelsator.app.domain.interactor.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.model.IModelViewPortRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class ModelViewPortUseCase_Factory implements Factory<ModelViewPortUseCase> {
  private final MembersInjector<ModelViewPortUseCase> modelViewPortUseCaseMembersInjector;

  private final Provider<IModelViewPortRepository> modelViewRepositoryProvider;

  private final Provider<IThreadExecutor> iThreadExecutorProvider;

  private final Provider<IPostExecutionThread> iPostExecutionThreadProvider;

  public ModelViewPortUseCase_Factory(
      MembersInjector<ModelViewPortUseCase> modelViewPortUseCaseMembersInjector,
      Provider<IModelViewPortRepository> modelViewRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    // These asserts only run when the JVM has assertions enabled. With them off, a null dependency
    // is stored without complaint and fails later inside get().
    assert modelViewPortUseCaseMembersInjector != null;
    this.modelViewPortUseCaseMembersInjector = modelViewPortUseCaseMembersInjector;
    assert modelViewRepositoryProvider != null;
    this.modelViewRepositoryProvider = modelViewRepositoryProvider;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
  }

  @Override
  public ModelViewPortUseCase get()  {
    // Nothing is cached here, so two calls to get() return two distinct use cases, each built with
    // whatever its providers return at that moment.
    return MembersInjectors.injectMembers(
        modelViewPortUseCaseMembersInjector,
        new ModelViewPortUseCase(
            modelViewRepositoryProvider.get(),
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get()));
  }

  public static Factory<ModelViewPortUseCase> create(
      MembersInjector<ModelViewPortUseCase> modelViewPortUseCaseMembersInjector,
      Provider<IModelViewPortRepository> modelViewRepositoryProvider,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider) {
    return new ModelViewPortUseCase_Factory(
        modelViewPortUseCaseMembersInjector,
        modelViewRepositoryProvider,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider);
  }
}
