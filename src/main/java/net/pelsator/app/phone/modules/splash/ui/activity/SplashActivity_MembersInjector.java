/*
 * Fills SplashActivity's injected cache field from its provider.
 */
package net.pelsator.app.phone.modules.splash.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppBaseCache> appBaseCacheProvider;

  public SplashActivity_MembersInjector(Provider<AppBaseCache> appBaseCacheProvider) {
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<AppBaseCache> appBaseCacheProvider) {
    return new SplashActivity_MembersInjector(appBaseCacheProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appBaseCache = appBaseCacheProvider.get();
  }
}
