/*
 * Dagger factory that exposes MaterialTraceNewRepository as IMaterialTaceNewRepository. Each get()
 * takes a repository from the provider and passes it through MaterialTraceNewModule, which hands
 * back the same object.
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.material.MaterialTraceNewRepository;
import net.pelsator.app.domain.repository.material.IMaterialTaceNewRepository;

public final class MaterialTraceNewModule_ProvideMaterialTraceNewRepositoryFactory implements Factory<IMaterialTaceNewRepository> {
  private final MaterialTraceNewModule module;
  private final Provider<MaterialTraceNewRepository> materialTraceNewRepositoryProvider;

  public MaterialTraceNewModule_ProvideMaterialTraceNewRepositoryFactory(
      MaterialTraceNewModule module,
      Provider<MaterialTraceNewRepository> materialTraceNewRepositoryProvider) {  
    // The asserts take effect only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert materialTraceNewRepositoryProvider != null;
    this.materialTraceNewRepositoryProvider = materialTraceNewRepositoryProvider;
  }

  @Override
  public IMaterialTaceNewRepository get() {  
    // The provider is queried on every call, so sharing one repository relies on a caching wrapper
    // in the component; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMaterialTraceNewRepository(materialTraceNewRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder used by a generated component.
   */
  public static Factory<IMaterialTaceNewRepository> create(
      MaterialTraceNewModule module,
      Provider<MaterialTraceNewRepository> materialTraceNewRepositoryProvider) {  
    return new MaterialTraceNewModule_ProvideMaterialTraceNewRepositoryFactory(module, materialTraceNewRepositoryProvider);
  }
}
