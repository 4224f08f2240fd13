/*
 * Turns ModelListModule.provideModelHisListRepository into a Factory for IModelHisDataRepository.
 */
package net.pelsator.app.phone.di.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.model.ModelHisDataRepository;
import net.pelsator.app.domain.repository.model.IModelHisDataRepository;

/**
 * Each get() pulls a ModelHisDataRepository from the provider, passes it through the module and
 * returns the result; any caching comes from a wrapper such as DoubleCheck.
 */
public final class ModelListModule_ProvideModelHisListRepositoryFactory implements Factory<IModelHisDataRepository> {
  private final ModelListModule module;
  private final Provider<ModelHisDataRepository> modelHisDataRepositoryProvider;

  public ModelListModule_ProvideModelHisListRepositoryFactory(ModelListModule module, Provider<ModelHisDataRepository> modelHisDataRepositoryProvider) {  
    // These asserts only fire with assertions enabled; otherwise null arguments are stored and
    // fail later in get().
    assert module != null;
    this.module = module;
    assert modelHisDataRepositoryProvider != null;
    this.modelHisDataRepositoryProvider = modelHisDataRepositoryProvider;
  }

  @Override
  public IModelHisDataRepository get() {  
    // A null from the module method is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideModelHisListRepository(modelHisDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the factory; it does the same as the constructor.
   */
  public static Factory<IModelHisDataRepository> create(ModelListModule module, Provider<ModelHisDataRepository> modelHisDataRepositoryProvider) {  
    return new ModelListModule_ProvideModelHisListRepositoryFactory(module, modelHisDataRepositoryProvider);
  }
}
