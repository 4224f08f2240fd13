/*
 * Fills FormDetailFragment's three injected fields from their providers. Each injectMembers call
 * takes a new get() from every provider, so the providers decide whether instances are shared.
 */
package com.pelsator.ibim_sheet.module.ui.fragment;

import com.pelsator.ibim_sheet.module.presenter.FormDetailPresenter;
import com.pelsator.ibim_sheet.module.ui.adapter.FieldsAdapter;
import com.pelsator.ibim_sheet.module.ui.adapter.FilesListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormDetailFragment_MembersInjector implements MembersInjector<FormDetailFragment> {
  private final Provider<FieldsAdapter> fieldsAdapterProvider;
  private final Provider<FilesListAdapter> filesListAdapterProvider;
  private final Provider<FormDetailPresenter> mPresenterProvider;

  public FormDetailFragment_MembersInjector(
      Provider<FieldsAdapter> fieldsAdapterProvider,
      Provider<FilesListAdapter> filesListAdapterProvider,
      Provider<FormDetailPresenter> mPresenterProvider) {
    // Null providers are caught only when assertions are enabled.
    assert fieldsAdapterProvider != null;
    this.fieldsAdapterProvider = fieldsAdapterProvider;
    assert filesListAdapterProvider != null;
    this.filesListAdapterProvider = filesListAdapterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormDetailFragment> create(
      Provider<FieldsAdapter> fieldsAdapterProvider,
      Provider<FilesListAdapter> filesListAdapterProvider,
      Provider<FormDetailPresenter> mPresenterProvider) {
    return new FormDetailFragment_MembersInjector(
        fieldsAdapterProvider, filesListAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FormDetailFragment instance) {
    // A null fragment fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fieldsAdapter = fieldsAdapterProvider.get();
    instance.filesListAdapter = filesListAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
