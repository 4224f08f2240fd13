/*
 * Fills MixinsActivity's injected field. injectMembers rejects a null activity with
 * NullPointerException, then sets appBaseCache from the provider, calling get each time it runs.
 * create and the constructor only store the provider.
 */
package net.pelsator.app.phone.modules.mixins.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;

public final class MixinsActivity_MembersInjector implements MembersInjector<MixinsActivity> {
  private final Provider<AppBaseCache> appBaseCacheProvider;

  public MixinsActivity_MembersInjector(Provider<AppBaseCache> appBaseCacheProvider) {
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  public static MembersInjector<MixinsActivity> create(Provider<AppBaseCache> appBaseCacheProvider) {
    return new MixinsActivity_MembersInjector(appBaseCacheProvider);
  }

  @Override public void injectMembers(MixinsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appBaseCache = appBaseCacheProvider.get();
  }
}
