/*
 * Produces ModelReadyUseCase objects for Dagger from a members injector and three providers held
 * in fields. create forwards to the constructor, and get resolves the thread executor,
 * post-execution thread and ready repository, builds a new use case and runs member injection on
 * it before handing it back, so each call returns a distinct instance.
 */
package net.pelsator.app.domain.interactor.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.model.IModelReadyRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class ModelReadyUseCase_Factory implements Factory<ModelReadyUseCase> {
  private MembersInjector<ModelReadyUseCase>
      modelReadyUseCaseMembersInjector;

  private Provider<IThreadExecutor> iThreadExecutorProvider;

  private Provider<IPostExecutionThread>
      iPostExecutionThreadProvider;

  private Provider<IModelReadyRepository> modelReadyRepositoryProvider;

  public ModelReadyUseCase_Factory(
      MembersInjector<ModelReadyUseCase> modelReadyUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IModelReadyRepository> modelReadyRepositoryProvider) {
    // Arguments are stored without null checks, so a null provider shows up only as a
    // NullPointerException when get calls it.
    this.modelReadyUseCaseMembersInjector = modelReadyUseCaseMembersInjector;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    this.modelReadyRepositoryProvider = modelReadyRepositoryProvider;
  }

  public static Factory<ModelReadyUseCase> create(
      MembersInjector<ModelReadyUseCase> modelReadyUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread> iPostExecutionThreadProvider,
      Provider<IModelReadyRepository> modelReadyRepositoryProvider) {
    return new ModelReadyUseCase_Factory(
        modelReadyUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        modelReadyRepositoryProvider);
  }

  /**
   * Builds a new ModelReadyUseCase from the providers given to the constructor.
   */
  @Override
  public ModelReadyUseCase get() {
    // injectMembers returns the same object it receives, after the injector has set any injectable
    // fields or methods; the provider calls happen first, in constructor argument order.
    return MembersInjectors.injectMembers(
        modelReadyUseCaseMembersInjector,
        new ModelReadyUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            modelReadyRepositoryProvider.get()));
  }
}
