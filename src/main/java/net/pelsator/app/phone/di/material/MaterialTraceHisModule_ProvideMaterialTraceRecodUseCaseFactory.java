/*
 * Dagger factory that supplies the MaterialTraceRecodUseCase under the ParametersUseCase type by
 * routing each get() through MaterialTraceHisModule.provideMaterialTraceRecodUseCase. The module
 * returns its argument unchanged, so callers get the concrete use case seen through the wider
 * interface.
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.material.MaterialTraceRecodUseCase;

public final class MaterialTraceHisModule_ProvideMaterialTraceRecodUseCaseFactory implements Factory<ParametersUseCase> {
  private final MaterialTraceHisModule module;
  private final Provider<MaterialTraceRecodUseCase> materialTraceRecodUseCaseProvider;

  public MaterialTraceHisModule_ProvideMaterialTraceRecodUseCaseFactory(
      MaterialTraceHisModule module,
      Provider<MaterialTraceRecodUseCase> materialTraceRecodUseCaseProvider) {  
    assert module != null;
    this.module = module;
    assert materialTraceRecodUseCaseProvider != null;
    this.materialTraceRecodUseCaseProvider = materialTraceRecodUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {  
    // A new use case is requested from the provider on each call; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMaterialTraceRecodUseCase(materialTraceRecodUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder used by a generated component.
   */
  public static Factory<ParametersUseCase> create(
      MaterialTraceHisModule module,
      Provider<MaterialTraceRecodUseCase> materialTraceRecodUseCaseProvider) {  
    return new MaterialTraceHisModule_ProvideMaterialTraceRecodUseCaseFactory(module, materialTraceRecodUseCaseProvider);
  }
}
