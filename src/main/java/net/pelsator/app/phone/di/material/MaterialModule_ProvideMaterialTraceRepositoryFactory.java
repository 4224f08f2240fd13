/*
 * Hands the injected MaterialTraceRecodRepository to MaterialModule, which returns it as the
 * interface type.
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.material.MaterialTraceRecodRepository;
import net.pelsator.app.domain.repository.material.IMaterialTraceRecodRepository;

/**
 * Provider for the record repository interface.
 */
public final class MaterialModule_ProvideMaterialTraceRepositoryFactory implements Factory<IMaterialTraceRecodRepository> {
  private MaterialModule module;

  private Provider<MaterialTraceRecodRepository> materialTraceRecodRepositoryProvider;

  /**
   * Stores both arguments as given; if either is null, get() fails with a NullPointerException.
   */
  public MaterialModule_ProvideMaterialTraceRepositoryFactory(
      MaterialModule module,
      Provider<MaterialTraceRecodRepository> materialTraceRecodRepositoryProvider) {
    this.module = module;
    this.materialTraceRecodRepositoryProvider = materialTraceRecodRepositoryProvider;
  }

  /**
   * Queries the provider on each call, so any reuse of the repository depends on whatever supplies
   * the concrete class; a null result is rejected with the message shown.
   */
  @Override
  public IMaterialTraceRecodRepository get() {  
    return Preconditions.checkNotNull(
        module.provideMaterialTraceRepository(materialTraceRecodRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
