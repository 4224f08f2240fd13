/*
 * Gives Dagger a way to build ModelUseCase: create stores the members injector and three
 * providers, and get combines them into a new instance. Each get call resolves the thread
 * executor, post-execution thread and model repository, constructs the use case with them, then
 * lets the members injector finish it before returning the same object. The setters on
 * ModelUseCase are not called here, so callers must set model ids, view port or last models
 * themselves.
 */
package net.pelsator.app.domain.interactor.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.model.IModelRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class ModelUseCase_Factory implements Factory<ModelUseCase> {
  private final MembersInjector<ModelUseCase> modelUseCaseMembersInjector;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread>
      iPostExecutionThreadProvider;
  private final Provider<IModelRepository> modelRepositoryProvider;

  public ModelUseCase_Factory(
      MembersInjector<ModelUseCase> modelUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread>
          iPostExecutionThreadProvider,
      Provider<IModelRepository> modelRepositoryProvider) {
    // Each assert checks its argument only when assertions are enabled, and otherwise lets null
    // through to the field.
    assert modelUseCaseMembersInjector != null;
    this.modelUseCaseMembersInjector = modelUseCaseMembersInjector;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert modelRepositoryProvider != null;
    this.modelRepositoryProvider = modelRepositoryProvider;
  }

  @Override
  public ModelUseCase get() {
    return MembersInjectors.injectMembers(
        modelUseCaseMembersInjector,
        new ModelUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            modelRepositoryProvider.get()));
  }

  public static Factory<ModelUseCase> create(
      MembersInjector<ModelUseCase> modelUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread>
          iPostExecutionThreadProvider,
      Provider<IModelRepository> modelRepositoryProvider) {
    return new ModelUseCase_Factory(
        modelUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        modelRepositoryProvider);
  }
}
