/*
 * Sets the three injected fields of a MomentMainFragment (declared in MomentsFragment) from
 * providers given once at creation. A null fragment is rejected with NullPointerException.
 */
package net.pelsator.app.phone.modules.moments.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.moments.adapter.MomentsAdapter;
import net.pelsator.app.phone.modules.moments.presenter.MomentsPresenter;
import net.pelsator.base.global.AppBaseCache;

public final class MomentMainFragment_MembersInjector implements MembersInjector<MomentMainFragment> {
  private final Provider<MomentsPresenter> momentsPresenterProvider;

  private final Provider<MomentsAdapter> momentsAdapterProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public MomentMainFragment_MembersInjector(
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

  public static MembersInjector<MomentMainFragment> create(
      Provider<MomentsPresenter> momentsPresenterProvider,
      Provider<MomentsAdapter> momentsAdapterProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    return new MomentMainFragment_MembersInjector(
        momentsPresenterProvider, momentsAdapterProvider, appBaseCacheProvider);
  }

  @Override
  public void injectMembers(MomentMainFragment instance) {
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
