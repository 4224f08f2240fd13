/*
 * Dagger factory that calls CommonModule.provideAuthCache with a Context and an AppBaseCache
 * fetched fresh from their providers on every get(). It caches nothing.
 * DaggerCommonActivityComponent wraps it in DoubleCheck, which makes the @PerActivity scope yield
 * a single instance.
 */
package net.pelsator.app.phone.di.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.base.global.AppBaseCache;

public final class CommonModule_ProvideAuthCacheFactory implements Factory<AuthCache> {
  private final CommonModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AppBaseCache> appBaseCacheProvider;

  public CommonModule_ProvideAuthCacheFactory(
      CommonModule module, Provider<Context> contextProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {  
    // These asserts run only with JVM assertions enabled. Otherwise a null argument is stored and
    // fails later, in get().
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
   * Static entry point used by DaggerCommonActivityComponent.initialize in place of the
   * constructor.
   */
  public static Factory<AuthCache> create(
      CommonModule module, Provider<Context> contextProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {  
    return new CommonModule_ProvideAuthCacheFactory(module, contextProvider, appBaseCacheProvider);
  }
}
