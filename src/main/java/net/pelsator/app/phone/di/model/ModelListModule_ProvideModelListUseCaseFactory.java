/*
 * Turns ModelListModule.provideModelListUseCase into a Factory for ParametersUseCase.
 */
package net.pelsator.app.phone.di.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.model.ModelUseCase;

/**
 * Each get() pulls a ModelUseCase from the provider, passes it through the module and returns it
 * as ParametersUseCase, without caching.
 */
public final class ModelListModule_ProvideModelListUseCaseFactory implements Factory<ParametersUseCase> {
  private final ModelListModule module;
  private final Provider<ModelUseCase> modelUseCaseProvider;

  public ModelListModule_ProvideModelListUseCaseFactory(ModelListModule module, Provider<ModelUseCase> modelUseCaseProvider) {  
    // The asserts only fire with assertions enabled, so null arguments otherwise fail in get().
    assert module != null;
    this.module = module;
    assert modelUseCaseProvider != null;
    this.modelUseCaseProvider = modelUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {  
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModelListUseCase(modelUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<ParametersUseCase> create(ModelListModule module, Provider<ModelUseCase> modelUseCaseProvider) {  
    return new ModelListModule_ProvideModelListUseCaseFactory(module, modelUseCaseProvider);
  }
}
