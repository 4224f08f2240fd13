/*
 * Dagger factory that calls AuthModule.provideAuthCache with a Context and an AppBaseCache fetched
 * from their providers on every get(). It caches nothing itself. Each get() builds a new AuthCache
 * unless the component that uses it wraps it for scoping.
 */
package net.pelsator.app.phone.di.auth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.base.global.AppBaseCache;

public final class AuthModule_ProvideAuthCacheFactory implements Factory<AuthCache> {
  private final AuthModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AppBaseCache> appBaseCacheProvider;

  public AuthModule_ProvideAuthCacheFactory(
      AuthModule module, Provider<Context> contextProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {  
    // These asserts run only with JVM assertions enabled. Otherwise null arguments are stored here
    // and fail later, inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override
  public AuthCache get() {  
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideAuthCache(contextProvider.get(), appBaseCacheProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that components call in place of the constructor. It passes the arguments
   * through unchanged.
   */
  public static Factory<AuthCache> create(
      AuthModule module, Provider<Context> contextProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {  
    return new AuthModule_ProvideAuthCacheFactory(module, contextProvider, appBaseCacheProvider);
  }
}
