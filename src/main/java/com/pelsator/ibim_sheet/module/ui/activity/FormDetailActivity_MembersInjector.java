/*
 * Fills the AppBaseCache field of FormDetailActivity from a provider. create wraps the provider,
 * and injectMembers assigns a value from it on each call.
 */
package com.pelsator.ibim_sheet.module.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;

public final class FormDetailActivity_MembersInjector implements MembersInjector<FormDetailActivity> {
  private final Provider<AppBaseCache> appBaseCacheProvider;

  public FormDetailActivity_MembersInjector(Provider<AppBaseCache> appBaseCacheProvider) {  
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  public static MembersInjector<FormDetailActivity> create(Provider<AppBaseCache> appBaseCacheProvider) {  
      return new FormDetailActivity_MembersInjector(appBaseCacheProvider);
  }

  @Override
  public void injectMembers(FormDetailActivity instance) {  
    // A null activity raises NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appBaseCache = appBaseCacheProvider.get();
  }

}
