/*
 * Supplies the ParametersUseCase binding by routing the MaterialTraceStateUseCase from its
 * provider through MaterialModule, which returns it unchanged.
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialTraceStateUseCase;

public final class MaterialModule_ProvideMaterialTraceStateUseCaseFactory implements Factory<ParametersUseCase> {
  private MaterialModule module;

  private Provider<MaterialTraceStateUseCase> materailTraceStateUseCaseProvider;

  /**
   * Stores both arguments unchecked, so a null module or provider fails only when get() runs.
   */
  public MaterialModule_ProvideMaterialTraceStateUseCaseFactory(
      MaterialModule module,
      Provider<MaterialTraceStateUseCase> materailTraceStateUseCaseProvider) {
    this.module = module;
    this.materailTraceStateUseCaseProvider = materailTraceStateUseCaseProvider;
  }

  /**
   * Static shortcut for the constructor that keeps the concrete factory type as its return type.
   */
  public static MaterialModule_ProvideMaterialTraceStateUseCaseFactory create(
      MaterialModule module,
      Provider<MaterialTraceStateUseCase> materailTraceStateUseCaseProvider) {
    return new MaterialModule_ProvideMaterialTraceStateUseCaseFactory(
        module, materailTraceStateUseCaseProvider);
  }

  /**
   * Each call takes a value from the provider and passes it to the module; a null result becomes a
   * NullPointerException with the message shown.
   */
  @Override
  public ParametersUseCase get() {  
    return Preconditions.checkNotNull(
        module.provideMaterialTraceStateUseCase(materailTraceStateUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
