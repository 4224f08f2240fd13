/*
 * Fills the fragment's two @Inject fields, the fields adapter and the presenter, from the
 * providers passed in at construction. Each call to injectMembers assigns both fields directly on
 * the given fragment.
 */
package com.pelsator.ibim_sheet.module.ui.fragment;

import com.pelsator.ibim_sheet.module.presenter.FormCreeatePresenter;
import com.pelsator.ibim_sheet.module.ui.adapter.FieldsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link FormCreateFragment}.
 */
public final class FormCreateFragment_MembersInjector implements MembersInjector<FormCreateFragment> {
  private final Provider<FieldsAdapter> fieldsAdapterProvider;

  private final Provider<FormCreeatePresenter> mPresenterProvider;

  public FormCreateFragment_MembersInjector(
      Provider<FieldsAdapter> fieldsAdapterProvider,
      Provider<FormCreeatePresenter> mPresenterProvider) {
    // These asserts run only when Java assertions are enabled.
    assert fieldsAdapterProvider != null;
    this.fieldsAdapterProvider = fieldsAdapterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormCreateFragment> create(
      Provider<FieldsAdapter> fieldsAdapterProvider,
      Provider<FormCreeatePresenter> mPresenterProvider) {
    return new FormCreateFragment_MembersInjector(fieldsAdapterProvider, mPresenterProvider);
  }

  /**
   * Each call takes values from the providers at that moment; whether they are new objects depends
   * on how each provider is scoped. A null fragment throws NullPointerException before any field
   * is set.
   */
  @Override
  public void injectMembers(FormCreateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fieldsAdapter = fieldsAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
