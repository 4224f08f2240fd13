/*
 * Supplies ModelHisUseCase instances to Dagger. create wraps the members injector and three
 * providers; each get call asks every provider for a value, builds a new use case with them and
 * passes it through the members injector, which returns that same instance. No instance is kept
 * between calls.
 */
package net.pelsator.app.domain.interactor.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.model.IModelHisDataRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class ModelHisUseCase_Factory implements Factory<ModelHisUseCase> {
  private final MembersInjector<ModelHisUseCase>
      modelHisUseCaseMembersInjector;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread>
      iPostExecutionThreadProvider;
  private final Provider<IModelHisDataRepository>
      modelHisDataRepositoryProvider;

  public ModelHisUseCase_Factory(
      MembersInjector<ModelHisUseCase>
          modelHisUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread>
          iPostExecutionThreadProvider,
      Provider<IModelHisDataRepository>
          modelHisDataRepositoryProvider) {
    // The null checks are Java asserts, active only with assertions enabled; with them disabled, a
    // null argument surfaces as a NullPointerException on the first get.
    assert modelHisUseCaseMembersInjector != null;
    this.modelHisUseCaseMembersInjector = modelHisUseCaseMembersInjector;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert modelHisDataRepositoryProvider != null;
    this.modelHisDataRepositoryProvider = modelHisDataRepositoryProvider;
  }

  @Override
  public ModelHisUseCase get() {
    // The repository is passed last because ModelHisUseCase's constructor takes the two executor
    // arguments first; swapping the order would not compile, since the types differ.
    return MembersInjectors.injectMembers(
        modelHisUseCaseMembersInjector,
        new ModelHisUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            modelHisDataRepositoryProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static Factory<ModelHisUseCase> create(
      MembersInjector<ModelHisUseCase>
          modelHisUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread>
          iPostExecutionThreadProvider,
      Provider<IModelHisDataRepository>
          modelHisDataRepositoryProvider) {
    return new ModelHisUseCase_Factory(
        modelHisUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        modelHisDataRepositoryProvider);
  }
}
