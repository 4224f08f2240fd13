/*
 * Fills the presenter field of CustomSheetTemplateActivity from a provider. create wraps the
 * provider in an injector, and each injectMembers call assigns whatever the provider returns at
 * that moment.
 */
package com.pelsator.ibim_sheet.module.ui.activity;

import com.pelsator.ibim_sheet.module.presenter.TemplatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomSheetTemplateActivity_MembersInjector implements MembersInjector<CustomSheetTemplateActivity> {
  private final Provider<TemplatePresenter> mPresenterProvider;

  public CustomSheetTemplateActivity_MembersInjector(Provider<TemplatePresenter> mPresenterProvider) {  
    // This null check only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomSheetTemplateActivity> create(Provider<TemplatePresenter> mPresenterProvider) {  
      return new CustomSheetTemplateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomSheetTemplateActivity instance) {  
    // A null activity is rejected with NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

}
