/*
 * Wraps ModelViewPortModule.provideAuthCache as a Dagger Factory. Every get() fetches a Context
 * and an AppBaseCache from their providers and lets the module build a new AuthCache from them, so
 * reuse of a single instance has to come from scoping applied by the component.
 */
package net.pelsator.app.phone.di.model;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.base.global.AppBaseCache;

public final class ModelViewPortModule_ProvideAuthCacheFactory implements Factory<AuthCache> {
  private final ModelViewPortModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AppBaseCache> appBaseCacheProvider;

  public ModelViewPortModule_ProvideAuthCacheFactory(ModelViewPortModule module,
    Provider<Context> contextProvider, Provider<AppBaseCache> appBaseCacheProvider) {
    // These assert checks run only when JVM assertions are enabled; otherwise a null argument is
    // stored and only fails later, inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override 
  public AuthCache get() {  
    return Preconditions.checkNotNull(
        module.provideAuthCache(contextProvider.get(), appBaseCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthCache> create(ModelViewPortModule module, Provider<Context> contextProvider, Provider<AppBaseCache> appBaseCacheProvider) {  
    return new ModelViewPortModule_ProvideAuthCacheFactory(module, contextProvider, appBaseCacheProvider);
  }
}
