/*
 * Dagger factory that supplies MaterialTraceNewUseCase as ParametersUseCase through
 * MaterialTraceNewModule.provideMaterialTraceNewUseCase. It is built directly with its
 * constructor.
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialTraceNewUseCase;

public final class MaterialTraceNewModule_ProvideMaterialTraceNewUseCaseFactory implements Factory<ParametersUseCase> {
  private MaterialTraceNewModule module;
  private Provider<MaterialTraceNewUseCase> materialTraceNewUseCaseProvider;

  public MaterialTraceNewModule_ProvideMaterialTraceNewUseCaseFactory(
      MaterialTraceNewModule module,
      Provider<MaterialTraceNewUseCase> materialTraceNewUseCaseProvider) {
    // The arguments are stored without null checks, so a null surfaces only when get() runs.
    this.module = module;
    this.materialTraceNewUseCaseProvider = materialTraceNewUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {  
    // A null result from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMaterialTraceNewUseCase(materialTraceNewUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
