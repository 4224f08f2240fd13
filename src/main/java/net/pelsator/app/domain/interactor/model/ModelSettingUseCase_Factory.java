/*
 * Creates ModelSettingUseCase instances on demand for Dagger. The static create method and the
 * constructor only capture a members injector and three providers; the work happens in get, which
 * draws one value from each provider, constructs a new use case and runs member injection on it,
 * returning that instance. Because nothing is cached, two get calls yield two separate use cases,
 * each built from whatever the providers return at that moment.
 */
package net.pelsator.app.domain.interactor.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.domain.repository.model.IModelSettingRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

public final class ModelSettingUseCase_Factory implements Factory<ModelSettingUseCase> {
  private final MembersInjector<ModelSettingUseCase>
      modelSettingUseCaseMembersInjector;
  private final Provider<IThreadExecutor> iThreadExecutorProvider;
  private final Provider<IPostExecutionThread>
      iPostExecutionThreadProvider;
  private final Provider<IModelSettingRepository>
      modelSettingRepositoryProvider;

  public ModelSettingUseCase_Factory(
      MembersInjector<ModelSettingUseCase>
          modelSettingUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread>
          iPostExecutionThreadProvider,
      Provider<IModelSettingRepository>
          modelSettingRepositoryProvider) {
    // Asserts guard against null only when assertions are enabled at run time; without them the
    // fields may hold null and get would then throw NullPointerException.
    assert modelSettingUseCaseMembersInjector != null;
    this.modelSettingUseCaseMembersInjector = modelSettingUseCaseMembersInjector;
    assert iThreadExecutorProvider != null;
    this.iThreadExecutorProvider = iThreadExecutorProvider;
    assert iPostExecutionThreadProvider != null;
    this.iPostExecutionThreadProvider = iPostExecutionThreadProvider;
    assert modelSettingRepositoryProvider != null;
    this.modelSettingRepositoryProvider = modelSettingRepositoryProvider;
  }

  @Override
  public ModelSettingUseCase get() {
    // Providers are called in the constructor's argument order: thread executor, post-execution
    // thread, then setting repository.
    return MembersInjectors.injectMembers(
        modelSettingUseCaseMembersInjector,
        new ModelSettingUseCase(
            iThreadExecutorProvider.get(),
            iPostExecutionThreadProvider.get(),
            modelSettingRepositoryProvider.get()));
  }

  public static Factory<ModelSettingUseCase> create(
      MembersInjector<ModelSettingUseCase>
          modelSettingUseCaseMembersInjector,
      Provider<IThreadExecutor> iThreadExecutorProvider,
      Provider<IPostExecutionThread>
          iPostExecutionThreadProvider,
      Provider<IModelSettingRepository>
          modelSettingRepositoryProvider) {
    return new ModelSettingUseCase_Factory(
        modelSettingUseCaseMembersInjector,
        iThreadExecutorProvider,
        iPostExecutionThreadProvider,
        modelSettingRepositoryProvider);
  }
}
