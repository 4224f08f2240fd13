/*
 * Supplies AuthCache by resolving the context and AppBaseCache providers on each get and handing
 * both to MomentsModule.provideAuthCache, so every call builds a new AuthCache;
 * DaggerMomentsComponent wraps this factory in DoubleCheck to keep one per component.
 */
package net.pelsator.app.phone.di.moments;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.base.global.AppBaseCache;

public final class MomentsModule_ProvideAuthCacheFactory
    implements Factory<AuthCache> {
  private final MomentsModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AppBaseCache> appBaseCacheProvider;

  public MomentsModule_ProvideAuthCacheFactory(
      MomentsModule module,
      Provider<Context> contextProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {  
    // These asserts run only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override
  public AuthCache get() {  
    // Context is requested before AppBaseCache, following Java's left-to-right argument order; a
    // null AuthCache fails with the given message.
    return Preconditions.checkNotNull(
        module.provideAuthCache(contextProvider.get(), appBaseCacheProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthCache> create(
      MomentsModule module,
      Provider<Context> contextProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {  
    return new MomentsModule_ProvideAuthCacheFactory(module, contextProvider, appBaseCacheProvider);
  }
}
