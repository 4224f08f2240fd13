/*
 * Fills SheetCreateActivity's injected presenter field with whatever the provider returns when
 * injectMembers runs. The provider is checked for null at construction only when assertions are
 * enabled, and a null activity is rejected with NullPointerException.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.sheet.presenter.SheetCreatePresenter;

public final class SheetCreateActivity_MembersInjector implements MembersInjector<SheetCreateActivity> {
  private final Provider<SheetCreatePresenter> sheetCreatePresenterProvider;

  public SheetCreateActivity_MembersInjector(Provider<SheetCreatePresenter> sheetCreatePresenterProvider) {  
    assert sheetCreatePresenterProvider != null;
    this.sheetCreatePresenterProvider = sheetCreatePresenterProvider;
  }

  public static MembersInjector<SheetCreateActivity> create(Provider<SheetCreatePresenter> sheetCreatePresenterProvider) {  
      return new SheetCreateActivity_MembersInjector(sheetCreatePresenterProvider);
  }

  @Override
  public void injectMembers(SheetCreateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sheetCreatePresenter = sheetCreatePresenterProvider.get();
  }
}
