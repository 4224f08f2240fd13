/*
 * Assigns OfflineUpdateFragment's presenter field from a provider, calling get() once each time
 * injectMembers runs.
 */
package net.pelsator.app.phone.modules.offline.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.offline.presenter.OfflineUpdatePresenter;

public final class OfflineUpdateFragment_MembersInjector implements MembersInjector<OfflineUpdateFragment> {
  private final Provider<OfflineUpdatePresenter> offlineUpdatePresenterProvider;

  public OfflineUpdateFragment_MembersInjector(
      Provider<OfflineUpdatePresenter> offlineUpdatePresenterProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails at injection time.
    assert offlineUpdatePresenterProvider != null;
    this.offlineUpdatePresenterProvider = offlineUpdatePresenterProvider;
  }

  public static MembersInjector<OfflineUpdateFragment> create(
      Provider<OfflineUpdatePresenter> offlineUpdatePresenterProvider) {
    return new OfflineUpdateFragment_MembersInjector(offlineUpdatePresenterProvider);
  }

  @Override
  public void injectMembers(OfflineUpdateFragment instance) {
    // A null fragment is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.offlineUpdatePresenter = offlineUpdatePresenterProvider.get();
  }
}
