/*
 * Supplies an AuthCache by passing a Context and an AppBaseCache from its providers into
 * MaterialModule.provideAuthCache on each get().
 */
package net.pelsator.app.phone.di.material;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.base.global.AppBaseCache;

public final class MaterialModule_ProvideAuthCacheFactory implements Factory<AuthCache> {
  private final MaterialModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  /**
   * The asserts check for null only when assertions are enabled; otherwise a null argument
   * surfaces at the first get().
   */
  public MaterialModule_ProvideAuthCacheFactory(
      MaterialModule module, 
      Provider<Context> contextProvider, 
      Provider<AppBaseCache> appBaseCacheProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  /**
   * Both providers are queried on every call, and a null result from the module becomes a
   * NullPointerException with the message shown.
   */
  @Override
  public AuthCache get() {  
    return Preconditions.checkNotNull(
        module.provideAuthCache(contextProvider.get(), appBaseCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point, equivalent to calling the constructor.
   */
  public static Factory<AuthCache> create(
      MaterialModule module, 
      Provider<Context> contextProvider, 
      Provider<AppBaseCache> appBaseCacheProvider) {  
    return new MaterialModule_ProvideAuthCacheFactory(module, contextProvider, appBaseCacheProvider);
  }
}
