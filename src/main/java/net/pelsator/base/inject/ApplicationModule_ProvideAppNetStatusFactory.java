/*
 * Dagger factory that produces AppNetStatus from a Context and an AppBaseCache. It takes both from
 * their providers and passes them to ApplicationModule.provideAppNetStatus. Every get() asks both
 * providers again, so the status object shares the cache used elsewhere only when the cache
 * provider memoizes, as the DoubleCheck wrapper in DaggerApplicationComponent does.
 */
package net.pelsator.base.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;

public final class ApplicationModule_ProvideAppNetStatusFactory implements Factory<AppNetStatus> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public ApplicationModule_ProvideAppNetStatusFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override
  public AppNetStatus get() {
    // Arguments are evaluated left to right, so the Context provider runs before the cache
    // provider; a null return from the module method raises NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideAppNetStatus(contextProvider.get(), appBaseCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper called by the component; it adds nothing beyond the constructor's
   * asserts.
   */
  public static Factory<AppNetStatus> create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    return new ApplicationModule_ProvideAppNetStatusFactory(
        module, contextProvider, appBaseCacheProvider);
  }

}
