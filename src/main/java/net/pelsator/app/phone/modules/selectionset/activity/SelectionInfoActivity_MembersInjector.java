/*
 * Fills SelectionInfoActivity's cache field from a Provider. The constructor rejects a null
 * provider when assertions are on. injectMembers throws on a null activity, and otherwise draws a
 * value from the provider on every call.
 */
package net.pelsator.app.phone.modules.selectionset.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;

public final class SelectionInfoActivity_MembersInjector implements MembersInjector<SelectionInfoActivity> {
  private final Provider<AppBaseCache> appBaseCacheProvider;

  public SelectionInfoActivity_MembersInjector(Provider<AppBaseCache> appBaseCacheProvider) {  
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  public static MembersInjector<SelectionInfoActivity> create(Provider<AppBaseCache> appBaseCacheProvider) {
      return new SelectionInfoActivity_MembersInjector(appBaseCacheProvider);
  }

  @Override
  public void injectMembers(SelectionInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-visible field directly, which is why appBaseCache cannot be private.
    instance.appBaseCache = appBaseCacheProvider.get();
  }
}
