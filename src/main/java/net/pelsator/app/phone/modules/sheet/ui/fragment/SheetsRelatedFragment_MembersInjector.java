/*
 * Fills SheetsRelatedFragment's injected presenter and both list adapters from three Providers
 * supplied at creation. It is reached through the sheet component's inject(this), and it must
 * finish before onViewCreated, which uses all three fields.
 */
package net.pelsator.app.phone.modules.sheet.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.sheet.adapter.SheetCategoryListAdapter;
import net.pelsator.app.phone.modules.sheet.adapter.SheetListAdapter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetListPresenter;

public final class SheetsRelatedFragment_MembersInjector
    implements MembersInjector<SheetsRelatedFragment> {
  private final Provider<SheetListPresenter> sheetListPresenterProvider;

  private final Provider<SheetListAdapter> sheetListAdapterProvider;

  private final Provider<SheetCategoryListAdapter> sheetCategoryListAdapterProvider;

  public SheetsRelatedFragment_MembersInjector(
      Provider<SheetListPresenter> sheetListPresenterProvider,
      Provider<SheetListAdapter> sheetListAdapterProvider,
      Provider<SheetCategoryListAdapter> sheetCategoryListAdapterProvider) {
    // Asserts only run with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException inside injectMembers.
    assert sheetListPresenterProvider != null;
    this.sheetListPresenterProvider = sheetListPresenterProvider;
    assert sheetListAdapterProvider != null;
    this.sheetListAdapterProvider = sheetListAdapterProvider;
    assert sheetCategoryListAdapterProvider != null;
    this.sheetCategoryListAdapterProvider = sheetCategoryListAdapterProvider;
  }

  public static MembersInjector<SheetsRelatedFragment> create(
      Provider<SheetListPresenter> sheetListPresenterProvider,
      Provider<SheetListAdapter> sheetListAdapterProvider,
      Provider<SheetCategoryListAdapter> sheetCategoryListAdapterProvider) {
    return new SheetsRelatedFragment_MembersInjector(
        sheetListPresenterProvider, sheetListAdapterProvider, sheetCategoryListAdapterProvider);
  }

  @Override
  public void injectMembers(SheetsRelatedFragment instance) {
    // A null fragment is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both adapters are injected although the fragment attaches just one, so the unattached
    // adapter still exists and still receives its click listener.
    instance.sheetListPresenter = sheetListPresenterProvider.get();
    instance.sheetListAdapter = sheetListAdapterProvider.get();
    instance.sheetCategoryListAdapter = sheetCategoryListAdapterProvider.get();
  }
}
