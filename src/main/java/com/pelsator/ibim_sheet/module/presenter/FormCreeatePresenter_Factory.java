package com.pelsator.ibim_sheet.module.presenter;

import com.pelsator.ibim_sheet.model.SheetRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a FormCreeatePresenter and then runs members injection on it.
 */
public final class FormCreeatePresenter_Factory implements Factory<FormCreeatePresenter> {
  private final MembersInjector<FormCreeatePresenter> formCreeatePresenterMembersInjector;

  private final Provider<SheetRepository> sheetRepositoryProvider;

  public FormCreeatePresenter_Factory(
      MembersInjector<FormCreeatePresenter> formCreeatePresenterMembersInjector,
      Provider<SheetRepository> sheetRepositoryProvider) {
    // These asserts only run when assertions are enabled.
    assert formCreeatePresenterMembersInjector != null;
    this.formCreeatePresenterMembersInjector = formCreeatePresenterMembersInjector;
    assert sheetRepositoryProvider != null;
    this.sheetRepositoryProvider = sheetRepositoryProvider;
  }

  @Override
  public FormCreeatePresenter get() {
    // Members injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        formCreeatePresenterMembersInjector,
        new FormCreeatePresenter(sheetRepositoryProvider.get()));
  }

  public static Factory<FormCreeatePresenter> create(
      MembersInjector<FormCreeatePresenter> formCreeatePresenterMembersInjector,
      Provider<SheetRepository> sheetRepositoryProvider) {
    return new FormCreeatePresenter_Factory(
        formCreeatePresenterMembersInjector, sheetRepositoryProvider);
  }
}
