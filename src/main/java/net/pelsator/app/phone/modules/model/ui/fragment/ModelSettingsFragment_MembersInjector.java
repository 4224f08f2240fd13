/*
 * Sets the single injected field of a ModelSettingsFragment, appBaseCache, from a Dagger provider.
 * The provider is stored by the constructor or by create and is asked for a value on each
 * injectMembers call. A null fragment raises NullPointerException.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;

public final class ModelSettingsFragment_MembersInjector
    implements MembersInjector<ModelSettingsFragment> {
  private final Provider<AppBaseCache> appBaseCacheProvider;

  public ModelSettingsFragment_MembersInjector(Provider<AppBaseCache> appBaseCacheProvider) {  
      // Checked only when assertions are enabled.
      assert appBaseCacheProvider != null;
      this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override
  public void injectMembers(ModelSettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appBaseCache = appBaseCacheProvider.get();
  }

  public static MembersInjector<ModelSettingsFragment> create(Provider<AppBaseCache> appBaseCacheProvider) {  
      return new ModelSettingsFragment_MembersInjector(appBaseCacheProvider);
  }
}
