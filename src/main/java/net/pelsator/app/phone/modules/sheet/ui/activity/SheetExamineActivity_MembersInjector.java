/*
 * Fills SheetExamineActivity's package-private presenter and adapter fields from two Providers.
 * create builds the injector, and injectMembers rejects a null activity and then assigns both
 * fields.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.sheet.adapter.SheetExamineAdapter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetExaminePresenter;

public final class SheetExamineActivity_MembersInjector
    implements MembersInjector<SheetExamineActivity> {
  private final Provider<SheetExaminePresenter> sheetExaminePresenterProvider;

  private final Provider<SheetExamineAdapter> sheetExamineAdapterProvider;

  public SheetExamineActivity_MembersInjector(
      Provider<SheetExaminePresenter> sheetExaminePresenterProvider,
      Provider<SheetExamineAdapter> sheetExamineAdapterProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider fails
    // later in injectMembers.
    assert sheetExaminePresenterProvider != null;
    this.sheetExaminePresenterProvider = sheetExaminePresenterProvider;
    assert sheetExamineAdapterProvider != null;
    this.sheetExamineAdapterProvider = sheetExamineAdapterProvider;
  }

  public static MembersInjector<SheetExamineActivity> create(
      Provider<SheetExaminePresenter> sheetExaminePresenterProvider,
      Provider<SheetExamineAdapter> sheetExamineAdapterProvider) {
    return new SheetExamineActivity_MembersInjector(
        sheetExaminePresenterProvider, sheetExamineAdapterProvider);
  }

  @Override
  public void injectMembers(SheetExamineActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set before onCreate uses them, and the presenter is assigned first.
    instance.sheetExaminePresenter = sheetExaminePresenterProvider.get();
    // Each call asks the providers again, so whether the adapter is shared depends on its
    // provider's scope.
    instance.sheetExamineAdapter = sheetExamineAdapterProvider.get();
  }
}
