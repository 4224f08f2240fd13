/*
 * Fills SplashFragment's injected presenter and cache fields from their providers, drawing a fresh
 * value from each provider on every call.
 */
package net.pelsator.app.phone.modules.splash.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.splash.presenter.SplashPresenter;
import net.pelsator.base.global.AppBaseCache;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SplashPresenter> splashPresenterProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public SplashFragment_MembersInjector(
      Provider<SplashPresenter> splashPresenterProvider, 
      Provider<AppBaseCache> appBaseCacheProvider) {
    // These asserts are skipped unless assertions are enabled, so otherwise a null provider only
    // shows up at injection time.
    assert splashPresenterProvider != null;
    this.splashPresenterProvider = splashPresenterProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<SplashPresenter> splashPresenterProvider, 
      Provider<AppBaseCache> appBaseCacheProvider) {
    return new SplashFragment_MembersInjector(splashPresenterProvider, appBaseCacheProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // A null fragment fails fast with a message instead of a bare dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are written directly, which is why they are package-private rather than private
    // in SplashFragment.
    instance.splashPresenter = splashPresenterProvider.get();
    instance.appBaseCache = appBaseCacheProvider.get();
  }
}
