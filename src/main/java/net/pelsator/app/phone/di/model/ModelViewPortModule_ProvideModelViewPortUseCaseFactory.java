/*
 * Exposes ModelViewPortModule.provideModelViewPortUseCase as a Factory<ParametersUseCase>, so a
 * component can hand out the viewport use case under its ParametersUseCase type. Each get()
 * obtains a ModelViewPortUseCase from the upstream provider and passes it through the module,
 * whose method returns it as is.
 */
package net.pelsator.app.phone.di.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.model.ModelViewPortUseCase;

public final class ModelViewPortModule_ProvideModelViewPortUseCaseFactory implements Factory<ParametersUseCase> {
  private final ModelViewPortModule module;
  private final Provider<ModelViewPortUseCase> modelViewPortUseCaseProvider;

  public ModelViewPortModule_ProvideModelViewPortUseCaseFactory(ModelViewPortModule module,
    Provider<ModelViewPortUseCase> modelViewPortUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert modelViewPortUseCaseProvider != null;
    this.modelViewPortUseCaseProvider = modelViewPortUseCaseProvider;
  }

  @Override 
  public ParametersUseCase get() {  
    // A null from the upstream provider surfaces here as a NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(
        module.provideModelViewPortUseCase(modelViewPortUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(ModelViewPortModule module,Provider<ModelViewPortUseCase> modelViewPortUseCaseProvider) {  
    return new ModelViewPortModule_ProvideModelViewPortUseCaseFactory(module, modelViewPortUseCaseProvider);
  }
}
