/*
 * Adapts ModelViewModule's provideModelSetUseCase method to Dagger's Factory interface, so a
 * component can ask for a ParametersUseCase on demand. Each get() first pulls a
 * ModelSettingUseCase from the upstream provider and then hands it to the module method.
 */
package net.pelsator.app.phone.di.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.model.ModelSettingUseCase;

public final class ModelViewModule_ProvideModelSetUseCaseFactory implements Factory<ParametersUseCase> {
  private final ModelViewModule module;
  private final Provider<ModelSettingUseCase> modelSettingUseCaseProvider;

  public ModelViewModule_ProvideModelSetUseCaseFactory(ModelViewModule module,
    Provider<ModelSettingUseCase> modelSettingUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert modelSettingUseCaseProvider != null;
    this.modelSettingUseCaseProvider = modelSettingUseCaseProvider;
  }

  @Override 
  public ParametersUseCase get() {  
    // A null result from the module method raises a NullPointerException here, with the given
    // message, instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideModelSetUseCase(modelSettingUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(ModelViewModule module,Provider<ModelSettingUseCase> modelSettingUseCaseProvider) {  
    return new ModelViewModule_ProvideModelSetUseCaseFactory(module, modelSettingUseCaseProvider);
  }
}
