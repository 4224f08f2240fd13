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

  /**
   * The fields have no constructor or setter here, so get() throws NullPointerException unless
   * they are assigned elsewhere.
   */
  @Override
  public ModelReadyUseCase get() {
    return MembersInjectors.injectMembers(
        modelReadyUseCaseMembersInjector,
        new ModelReadyUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            modelReadyRepositoryProvider.get()));
  }
}
