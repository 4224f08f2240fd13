/*
 * Fills SheetDetailActivity's package-private presenter field from a Provider. create builds the
 * injector, and injectMembers rejects a null activity before assigning the field.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.sheet.presenter.SheetDetailPresenter;

public final class SheetDetailActivity_MembersInjector
    implements MembersInjector<SheetDetailActivity> {
  private final Provider<SheetDetailPresenter> sheetDetailPresenterProvider;

  public SheetDetailActivity_MembersInjector(
      Provider<SheetDetailPresenter> sheetDetailPresenterProvider) {
    // Java assert only checks when assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert sheetDetailPresenterProvider != null;
    this.sheetDetailPresenterProvider = sheetDetailPresenterProvider;
  }

  public static MembersInjector<SheetDetailActivity> create(
      Provider<SheetDetailPresenter> sheetDetailPresenterProvider) {
    return new SheetDetailActivity_MembersInjector(sheetDetailPresenterProvider);
  }

  @Override
  public void injectMembers(SheetDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    instance.sheetDetailPresenter = sheetDetailPresenterProvider.get();
  }
}
