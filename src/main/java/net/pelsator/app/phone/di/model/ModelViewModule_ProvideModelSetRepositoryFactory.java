/*
 * Turns ModelViewModule.provideModelSetRepository into a Factory for IModelSettingRepository.
 */
package net.pelsator.app.phone.di.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.model.ModelSetInfoRepository;
import net.pelsator.app.domain.repository.model.IModelSettingRepository;

/**
 * Each get() pulls a ModelSetInfoRepository from the provider, passes it through the module and
 * returns it as IModelSettingRepository; any caching comes from a wrapper.
 */
public final class ModelViewModule_ProvideModelSetRepositoryFactory implements Factory<IModelSettingRepository> {
  private final ModelViewModule module;
  private final Provider<ModelSetInfoRepository> modelSetInfoRepositoryProvider;

  public ModelViewModule_ProvideModelSetRepositoryFactory(ModelViewModule module, Provider<ModelSetInfoRepository> modelSetInfoRepositoryProvider) {  
    // These asserts only fire with assertions enabled; otherwise null arguments are stored and
    // fail later in get().
    assert module != null;
    this.module = module;
    assert modelSetInfoRepositoryProvider != null;
    this.modelSetInfoRepositoryProvider = modelSetInfoRepositoryProvider;
  }

  @Override
  public IModelSettingRepository get() {  
    // A null from the module method is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideModelSetRepository(modelSetInfoRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the factory; it does the same as the constructor.
   */
  public static Factory<IModelSettingRepository> create(ModelViewModule module, Provider<ModelSetInfoRepository> modelSetInfoRepositoryProvider) {  
    return new ModelViewModule_ProvideModelSetRepositoryFactory(module, modelSetInfoRepositoryProvider);
  }
}
