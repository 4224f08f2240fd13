/*
 * Assigns LoginFragment's presenter and cache fields from the providers passed to the constructor.
 * create wraps that constructor, and every injectMembers call takes one value from each provider.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.user.presenter.LoginPresenter;
import net.pelsator.base.global.AppBaseCache;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public LoginFragment_MembersInjector(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider surfaces in
    // injectMembers.
    assert loginPresenterProvider != null;
    this.loginPresenterProvider = loginPresenterProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginPresenter> loginPresenterProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    return new LoginFragment_MembersInjector(loginPresenterProvider, appBaseCacheProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they cannot be private in LoginFragment.
    instance.loginPresenter = loginPresenterProvider.get();
    instance.appBaseCache = appBaseCacheProvider.get();
  }
}
