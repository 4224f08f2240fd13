/*
 * Turns ModelViewPortModule.provideModelViewPortRepository into a
 * Factory<IModelViewPortRepository>. get() takes a ModelViewPortPortRepository from the upstream
 * provider and passes it through the module method, which hands it back unchanged under the
 * interface type.
 */
package net.pelsator.app.phone.di.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.model.ModelViewPortPortRepository;
import net.pelsator.app.domain.repository.model.IModelViewPortRepository;

public final class ModelViewPortModule_ProvideModelViewPortRepositoryFactory implements Factory<IModelViewPortRepository> {
  private final ModelViewPortModule module;
  private final Provider<ModelViewPortPortRepository> modelViewPortRepositoryProvider;

  public ModelViewPortModule_ProvideModelViewPortRepositoryFactory(ModelViewPortModule module,
    Provider<ModelViewPortPortRepository> modelViewPortRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert modelViewPortRepositoryProvider != null;
    this.modelViewPortRepositoryProvider = modelViewPortRepositoryProvider;
  }

  @Override 
  public IModelViewPortRepository get() {  
    // The module method returns its argument, so this check fails only when the upstream provider
    // yields null; it then throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideModelViewPortRepository(modelViewPortRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IModelViewPortRepository> create(ModelViewPortModule module, Provider<ModelViewPortPortRepository> modelViewPortRepositoryProvider) {  
    return new ModelViewPortModule_ProvideModelViewPortRepositoryFactory(module, modelViewPortRepositoryProvider);
  }
}
