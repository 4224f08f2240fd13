/*
 * Fills the three injected fields of SheetTemplateListFragment, the template adapter, the template
 * presenter and the breadcrumb adapter, from the providers given at construction. create is a
 * static factory for the same constructor. injectMembers writes the fields directly, so they must
 * stay visible to this class within the package.
 */
package net.pelsator.app.phone.modules.sheet.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.sheet.adapter.SheetTemplateAdapter;
import net.pelsator.app.phone.modules.sheet.adapter.SheetTemplateDirAdapter;
import net.pelsator.app.phone.modules.sheet.presenter.SheetTemplatePresenter;

public final class SheetTemplateListFragment_MembersInjector implements MembersInjector<SheetTemplateListFragment> {
  private final Provider<SheetTemplateAdapter> sheetTempalteAdapterProvider;

  private final Provider<SheetTemplatePresenter> sheetTemplatePresenterProvider;

  private final Provider<SheetTemplateDirAdapter> mSheetTemplateDirAdapterProvider;

  public SheetTemplateListFragment_MembersInjector(
      Provider<SheetTemplateAdapter> sheetTempalteAdapterProvider,
      Provider<SheetTemplatePresenter> sheetTemplatePresenterProvider,
      Provider<SheetTemplateDirAdapter> mSheetTemplateDirAdapterProvider) {
    // These asserts run only with assertions enabled; without them a null provider is kept and
    // fails in injectMembers.
    assert sheetTempalteAdapterProvider != null;
    this.sheetTempalteAdapterProvider = sheetTempalteAdapterProvider;
    assert sheetTemplatePresenterProvider != null;
    this.sheetTemplatePresenterProvider = sheetTemplatePresenterProvider;
    assert mSheetTemplateDirAdapterProvider != null;
    this.mSheetTemplateDirAdapterProvider = mSheetTemplateDirAdapterProvider;
  }

  public static MembersInjector<SheetTemplateListFragment> create(
      Provider<SheetTemplateAdapter> sheetTempalteAdapterProvider,
      Provider<SheetTemplatePresenter> sheetTemplatePresenterProvider,
      Provider<SheetTemplateDirAdapter> mSheetTemplateDirAdapterProvider) {
    return new SheetTemplateListFragment_MembersInjector(
        sheetTempalteAdapterProvider, sheetTemplatePresenterProvider, mSheetTemplateDirAdapterProvider);
  }

  @Override
  public void injectMembers(SheetTemplateListFragment instance) {
    if (instance == null) {
      // Rejects a null target before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get call per provider per injection; whether that yields a shared object or a new one is
    // up to each provider.
    instance.sheetTempalteAdapter = sheetTempalteAdapterProvider.get();
    instance.sheetTemplatePresenter = sheetTemplatePresenterProvider.get();
    instance.mSheetTemplateDirAdapter = mSheetTemplateDirAdapterProvider.get();
  }
}
