/*
 * Dagger factory that exposes the concrete MaterialTraceRecodRepository as
 * IMaterialTraceRecodRepository. It asks its provider for a repository and passes it through
 * MaterialTraceHisModule's provider method, which returns the same object, so the interface
 * binding adds no wrapping.
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.material.MaterialTraceRecodRepository;
import net.pelsator.app.domain.repository.material.IMaterialTraceRecodRepository;

public final class MaterialTraceHisModule_ProvideMaterialTraceRecodRepositoryFactory implements Factory<IMaterialTraceRecodRepository> {
  private final MaterialTraceHisModule module;
  private final Provider<MaterialTraceRecodRepository> materialTraceRecodRepositoryProvider;

  public MaterialTraceHisModule_ProvideMaterialTraceRecodRepositoryFactory(
      MaterialTraceHisModule module,
      Provider<MaterialTraceRecodRepository> materialTraceRecodRepositoryProvider) {  
    // The asserts are checked only with JVM assertions enabled.
    assert module != null;
    this.module = module;
    assert materialTraceRecodRepositoryProvider != null;
    this.materialTraceRecodRepositoryProvider = materialTraceRecodRepositoryProvider;
  }

  @Override
  public IMaterialTraceRecodRepository get() {  
    // The repository provider is called once per get(), and a null return becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMaterialTraceRecodRepository(materialTraceRecodRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by a generated component to build this factory.
   */
  public static Factory<IMaterialTraceRecodRepository> create(
      MaterialTraceHisModule module,
      Provider<MaterialTraceRecodRepository> materialTraceRecodRepositoryProvider) {  
    return new MaterialTraceHisModule_ProvideMaterialTraceRecodRepositoryFactory(module, materialTraceRecodRepositoryProvider);
  }
}
