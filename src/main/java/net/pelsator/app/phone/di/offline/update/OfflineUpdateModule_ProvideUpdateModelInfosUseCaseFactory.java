package net.pelsator.app.phone.di.offline.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.offline.update.UpdateModelInfosUseCase;

/**
 * A {@link Factory} which delegates to a {@link Module} {@link Provides} method.
 * Calling {@link #get()} will not create a new object, but will instead delegate to the method.
 */
public final class OfflineUpdateModule_ProvideUpdateModelInfosUseCaseFactory implements Factory<ParametersUseCase> {
  private OfflineUpdateModule module;
  private Provider<UpdateModelInfosUseCase> modelInfosUseCaseProvider;

  public OfflineUpdateModule_ProvideUpdateModelInfosUseCaseFactory(
      OfflineUpdateModule module, Provider<UpdateModelInfosUseCase> modelInfosUseCaseProvider) {
    this.module = module;
    this.modelInfosUseCaseProvider = modelInfosUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {
    // The use case from the provider is exposed through the module as a ParametersUseCase.
    // Returning null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUpdateModelInfosUseCase(modelInfosUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
