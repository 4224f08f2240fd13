/*
 * Fills SheetsFragment's injected adapter and presenter fields from two Providers passed in at
 * creation. injectMembers calls get() on each Provider once per fragment it injects, so what each
 * instance's lifetime is gets decided by the providers and not here.
 */
package net.pelsator.app.phone.modules.sheet.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.sheet.adapter.SheetCategoryListAdapter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetCategoryLisPresenter;

public final class SheetsFragment_MembersInjector implements MembersInjector<SheetsFragment> {
  private final Provider<SheetCategoryListAdapter> mSheetCategoryListAdapterProvider;

  private final Provider<SheetCategoryLisPresenter> mSheetCategoryLisPresenterProvider;

  public SheetsFragment_MembersInjector(
      Provider<SheetCategoryListAdapter> mSheetCategoryListAdapterProvider,
      Provider<SheetCategoryLisPresenter> mSheetCategoryLisPresenterProvider) {
    // These asserts only check when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert mSheetCategoryListAdapterProvider != null;
    this.mSheetCategoryListAdapterProvider = mSheetCategoryListAdapterProvider;
    assert mSheetCategoryLisPresenterProvider != null;
    this.mSheetCategoryLisPresenterProvider = mSheetCategoryLisPresenterProvider;
  }

  public static MembersInjector<SheetsFragment> create(
      Provider<SheetCategoryListAdapter> mSheetCategoryListAdapterProvider,
      Provider<SheetCategoryLisPresenter> mSheetCategoryLisPresenterProvider) {
    return new SheetsFragment_MembersInjector(
        mSheetCategoryListAdapterProvider, mSheetCategoryLisPresenterProvider);
  }

  @Override
  public void injectMembers(SheetsFragment instance) {
    // A null fragment is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct assignments need the fragment's @Inject fields to be non-private.
    instance.mSheetCategoryListAdapter = mSheetCategoryListAdapterProvider.get();
    instance.mSheetCategoryLisPresenter = mSheetCategoryLisPresenterProvider.get();
  }
}
