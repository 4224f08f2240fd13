/*
 * Fills NetworkSettingsActivity's injected presenter field from a Provider. create and the
 * constructor only hold the provider; injectMembers does the work and is run whenever the
 * component injects the activity.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.user.presenter.NetworkSettingPresenter;

public final class NetworkSettingsActivity_MembersInjector implements MembersInjector<NetworkSettingsActivity> {
  private final Provider<NetworkSettingPresenter> networkSettingPresenterProvider;

  public NetworkSettingsActivity_MembersInjector(
      Provider<NetworkSettingPresenter> networkSettingPresenterProvider) {  
    // This null check runs only when Java assertions are enabled.
    assert networkSettingPresenterProvider != null;
    this.networkSettingPresenterProvider = networkSettingPresenterProvider;
  }

  public static MembersInjector<NetworkSettingsActivity> create(
      Provider<NetworkSettingPresenter> networkSettingPresenterProvider) {  
      return new NetworkSettingsActivity_MembersInjector(networkSettingPresenterProvider);
  }

  @Override
  public void injectMembers(NetworkSettingsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() again on every injection, so whether the same presenter comes back depends on
    // the provider's binding.
    instance.networkSettingPresenter = networkSettingPresenterProvider.get();
  }
}
