/*
 * Turns ModelListModule.provideModelHisListUseCase into a Factory for ParametersUseCase.
 */
package net.pelsator.app.phone.di.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.model.ModelHisUseCase;

/**
 * Each get() pulls a ModelHisUseCase from the provider, passes it through the module and returns
 * it as ParametersUseCase, with no caching of its own.
 */
public final class ModelListModule_ProvideModelHisListUseCaseFactory implements Factory<ParametersUseCase> {
  private final ModelListModule module;
  private final Provider<ModelHisUseCase> modelHisUseCaseProvider;

  public ModelListModule_ProvideModelHisListUseCaseFactory(ModelListModule module, Provider<ModelHisUseCase> modelHisUseCaseProvider) {  
    // The asserts only fire with assertions enabled, so null arguments otherwise surface in get().
    assert module != null;
    this.module = module;
    assert modelHisUseCaseProvider != null;
    this.modelHisUseCaseProvider = modelHisUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {  
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModelHisListUseCase(modelHisUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<ParametersUseCase> create(ModelListModule module, Provider<ModelHisUseCase> modelHisUseCaseProvider) {  
    return new ModelListModule_ProvideModelHisListUseCaseFactory(module, modelHisUseCaseProvider);
  }
}
