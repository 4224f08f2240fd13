/*
 * Supplies a CacheRepostory by taking an instance from the wrapped provider and passing it through
 * DocumentActivityModule.provideCacheRepostory, which returns it unchanged. The module and
 * provider are fixed at construction. Each get() runs the whole chain again without caching and
 * turns a null result into a NullPointerException.
 */
package net.pelsator.app.phone.di.document;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.cache.CacheRepostory;

public final class DocumentActivityModule_ProvideCacheRepostoryFactory
    implements Factory<CacheRepostory> {
  private final DocumentActivityModule module;
  private final Provider<CacheRepostory> dataSourceProvider;

  public DocumentActivityModule_ProvideCacheRepostoryFactory(
      DocumentActivityModule module, Provider<CacheRepostory> dataSourceProvider) { 
    // These asserts run only with JVM assertions enabled. Otherwise a null is stored and fails on
    // the first get().
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CacheRepostory get() {  
    return Preconditions.checkNotNull(
        module.provideCacheRepostory(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheRepostory> create(
      DocumentActivityModule module, Provider<CacheRepostory> dataSourceProvider) {
    return new DocumentActivityModule_ProvideCacheRepostoryFactory(module, dataSourceProvider);
  }
}
