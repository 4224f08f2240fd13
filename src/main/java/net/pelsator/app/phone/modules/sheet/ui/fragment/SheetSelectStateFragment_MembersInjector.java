/*
 * Fills the two injected fields of SheetSelectStateFragment, the category adapter and the count
 * presenter, from the providers given at construction. create is a static factory for the same
 * constructor, and injectMembers draws one value from each provider per call.
 */
package net.pelsator.app.phone.modules.sheet.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.sheet.adapter.SheetCategoryAdapter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetCategoryCountPresenter;

public final class SheetSelectStateFragment_MembersInjector implements MembersInjector<SheetSelectStateFragment> {
  private final Provider<SheetCategoryAdapter> mSheetCategoryListAdapterProvider;

  private final Provider<SheetCategoryCountPresenter> mSheetCategoryCountPresenterProvider;

  public SheetSelectStateFragment_MembersInjector(
      Provider<SheetCategoryAdapter> mSheetCategoryListAdapterProvider,
      Provider<SheetCategoryCountPresenter> mSheetCategoryCountPresenterProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null provider
    // is stored and fails later in injectMembers.
    assert mSheetCategoryListAdapterProvider != null;
    this.mSheetCategoryListAdapterProvider = mSheetCategoryListAdapterProvider;
    assert mSheetCategoryCountPresenterProvider != null;
    this.mSheetCategoryCountPresenterProvider = mSheetCategoryCountPresenterProvider;
  }

  public static MembersInjector<SheetSelectStateFragment> create(
      Provider<SheetCategoryAdapter> mSheetCategoryListAdapterProvider,
      Provider<SheetCategoryCountPresenter> mSheetCategoryCountPresenterProvider) {
    return new SheetSelectStateFragment_MembersInjector(
        mSheetCategoryListAdapterProvider, mSheetCategoryCountPresenterProvider);
  }

  @Override
  public void injectMembers(SheetSelectStateFragment instance) {
    if (instance == null) {
      // A null target fails at once, before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether fragments share one object depends on the
    // provider.
    instance.mSheetCategoryListAdapter = mSheetCategoryListAdapterProvider.get();
    instance.mSheetCategoryCountPresenter = mSheetCategoryCountPresenterProvider.get();
  }
}
