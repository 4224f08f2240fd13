/*
 * Dagger factory that obtains a Context and an AppBaseCache from its providers and asks
 * ProjectMainModule to build an AuthCache from them.
 */
package net.pelsator.app.phone.di.projects;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.base.global.AppBaseCache;

public final class ProjectMainModule_ProvideAuthCacheFactory implements Factory<AuthCache> {
  private final ProjectMainModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AppBaseCache> appBaseCacheProvider;
  
  /**
   * Null arguments are caught here only when assertions are enabled. Otherwise they surface as a
   * NullPointerException on the first get.
   */
  public ProjectMainModule_ProvideAuthCacheFactory(ProjectMainModule module, Provider<Context> contextProvider, Provider<AppBaseCache> appBaseCacheProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override
  public AuthCache get() {    
    // Both providers are read on every call, and a new AuthCache is built each time unless a
    // scoping wrapper sits around this factory. A null from the module throws a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideAuthCache(contextProvider.get(), appBaseCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthCache> create(ProjectMainModule module, Provider<Context> contextProvider, Provider<AppBaseCache> appBaseCacheProvider) {  
    return new ProjectMainModule_ProvideAuthCacheFactory(module, contextProvider, appBaseCacheProvider);
  }
}
