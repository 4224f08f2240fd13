/*
 * Creates a NetworkSettingPresenter on each get call from the AppNetStatus its provider returns at
 * that time; create is a static shorthand for the constructor.
 */
package net.pelsator.app.phone.modules.user.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppNetStatus;

public final class NetworkSettingPresenter_Factory implements Factory<NetworkSettingPresenter> {
  private final Provider<AppNetStatus> appNetStatusProvider;

  public NetworkSettingPresenter_Factory(Provider<AppNetStatus> appNetStatusProvider) {
    // A null provider is caught only when assertions are enabled.
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  @Override
  public NetworkSettingPresenter get() {    
    return new NetworkSettingPresenter(appNetStatusProvider.get());
  }

  public static Factory<NetworkSettingPresenter> create(Provider<AppNetStatus> appNetStatusProvider) {  
    return new NetworkSettingPresenter_Factory(appNetStatusProvider);
  }
}
