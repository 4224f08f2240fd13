/*
 * Dagger factory that makes an AuthCache by taking a Context and an AppBaseCache from their
 * providers and handing both to MaterialTraceHisModule.provideAuthCache. Each get() call builds a
 * new AuthCache, so reuse across calls depends on the component wrapping this factory in a caching
 * provider.
 */
package net.pelsator.app.phone.di.material;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.base.global.AppBaseCache;

public final class MaterialTraceHisModule_ProvideAuthCacheFactory implements Factory<AuthCache> {
  private final MaterialTraceHisModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AppBaseCache> appBaseCacheProvider;

  public MaterialTraceHisModule_ProvideAuthCacheFactory(
      MaterialTraceHisModule module,
      Provider<Context> contextProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // as given and fails later inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override
  public AuthCache get() {  
    // The providers are read on each call, not in the constructor, so the context and cache are
    // fetched lazily; a null from the module throws NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideAuthCache(contextProvider.get(), appBaseCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthCache> create(
      MaterialTraceHisModule module,
      Provider<Context> contextProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {  
    return new MaterialTraceHisModule_ProvideAuthCacheFactory(module, contextProvider, appBaseCacheProvider);
  }
}
