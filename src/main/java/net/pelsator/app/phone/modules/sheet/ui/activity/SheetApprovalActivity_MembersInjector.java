package net.pelsator.app.phone.modules.sheet.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.sheet.adapter.SheetApprovalAdapter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetApprovalPresenter;

public final class SheetApprovalActivity_MembersInjector implements MembersInjector<SheetApprovalActivity> {
  private final Provider<SheetApprovalAdapter> sheetApprovalAdapterProvider;

  private final Provider<SheetApprovalPresenter> sheetApprovalPresenterProvider;

  public SheetApprovalActivity_MembersInjector(
      Provider<SheetApprovalAdapter> sheetApprovalAdapterProvider,
      Provider<SheetApprovalPresenter> sheetApprovalPresenterProvider) {
    assert sheetApprovalAdapterProvider != null;
    this.sheetApprovalAdapterProvider = sheetApprovalAdapterProvider;
    assert sheetApprovalPresenterProvider != null;
    this.sheetApprovalPresenterProvider = sheetApprovalPresenterProvider;
  }

  public static MembersInjector<SheetApprovalActivity> create(
      Provider<SheetApprovalAdapter> sheetApprovalAdapterProvider,
      Provider<SheetApprovalPresenter> sheetApprovalPresenterProvider) {
    return new SheetApprovalActivity_MembersInjector(
        sheetApprovalAdapterProvider, sheetApprovalPresenterProvider);
  }

  @Override
  public void injectMembers(SheetApprovalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sheetApprovalAdapter = sheetApprovalAdapterProvider.get();
    instance.sheetApprovalPresenter = sheetApprovalPresenterProvider.get();
  }
}
