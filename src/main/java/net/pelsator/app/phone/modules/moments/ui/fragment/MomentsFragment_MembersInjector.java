/*
 * Sets the three injected fields of a MomentsFragment from providers. The providers are given once
 * at creation and kept. Each injectMembers call asks each provider for a value. A null fragment is
 * rejected with NullPointerException.
 */
package net.pelsator.app.phone.modules.moments.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.moments.adapter.MomentsAdapter;
import net.pelsator.app.phone.modules.moments.presenter.MomentsPresenter;
import net.pelsator.base.global.AppBaseCache;

public final class MomentsFragment_MembersInjector implements MembersInjector<MomentsFragment> {
  private final Provider<MomentsPresenter> momentsPresenterProvider;

  private final Provider<MomentsAdapter> momentsAdapterProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public MomentsFragment_MembersInjector(
      Provider<MomentsPresenter> momentsPresenterProvider,
      Provider<MomentsAdapter> momentsAdapterProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert momentsPresenterProvider != null;
    this.momentsPresenterProvider = momentsPresenterProvider;
    assert momentsAdapterProvider != null;
    this.momentsAdapterProvider = momentsAdapterProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  public static MembersInjector<MomentsFragment> create(
      Provider<MomentsPresenter> momentsPresenterProvider,
      Provider<MomentsAdapter> momentsAdapterProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    return new MomentsFragment_MembersInjector(
        momentsPresenterProvider, momentsAdapterProvider, appBaseCacheProvider);
  }

  @Override
  public void injectMembers(MomentsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call takes a new get() from each provider, so whether the same presenter or adapter is
    // returned depends on the provider's scope.
    instance.momentsPresenter = momentsPresenterProvider.get();
    instance.momentsAdapter = momentsAdapterProvider.get();
    instance.appBaseCache = appBaseCacheProvider.get();
  }
}
