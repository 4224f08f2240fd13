package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialTraceNewUseCase;

/**
 * Neither field is ever assigned, so get() throws NullPointerException if called as written.
 */
public final class MaterialTraceNewModule_ProvideMaterialTraceNewUseCaseFactory implements Factory<ParametersUseCase> {
  private MaterialTraceNewModule module;
  private Provider<MaterialTraceNewUseCase> materialTraceNewUseCaseProvider;

  @Override
  public ParametersUseCase get() {  
    return Preconditions.checkNotNull(
        module.provideMaterialTraceNewUseCase(materialTraceNewUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
