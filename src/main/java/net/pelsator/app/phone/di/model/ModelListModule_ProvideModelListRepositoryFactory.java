/*
 * Turns ModelListModule.provideModelListRepository into a Factory for IModelRepository.
 */
package net.pelsator.app.phone.di.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.model.ModelDataRepository;
import net.pelsator.app.domain.repository.model.IModelRepository;

/**
 * Each get() pulls a ModelDataRepository from the provider, runs it through the module and returns
 * it as IModelRepository; this class does no caching.
 */
public final class ModelListModule_ProvideModelListRepositoryFactory implements Factory<IModelRepository> {
  private final ModelListModule module;
  private final Provider<ModelDataRepository> modelDataRepositoryProvider;

  public ModelListModule_ProvideModelListRepositoryFactory(ModelListModule module, Provider<ModelDataRepository> modelDataRepositoryProvider) {  
    // The asserts only fire with assertions enabled; otherwise a null provider is stored and fails
    // in get().
    assert module != null;
    this.module = module;
    assert modelDataRepositoryProvider != null;
    this.modelDataRepositoryProvider = modelDataRepositoryProvider;
  }

  @Override
  public IModelRepository get() {  
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModelListRepository(modelDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<IModelRepository> create(ModelListModule module, Provider<ModelDataRepository> modelDataRepositoryProvider) {  
    return new ModelListModule_ProvideModelListRepositoryFactory(module, modelDataRepositoryProvider);
  }
}
