/*
 * Supplies new FilesListAdapter instances for Dagger. Each get() constructs an adapter with the
 * current Context from the provider and then runs the members injector on it. create() only wraps
 * the constructor.
 */
package com.pelsator.ibim_sheet.module.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FilesListAdapter_Factory implements Factory<FilesListAdapter> {
  private final MembersInjector<FilesListAdapter> filesListAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public FilesListAdapter_Factory(
      MembersInjector<FilesListAdapter> filesListAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts act only with assertions enabled.
    assert filesListAdapterMembersInjector != null;
    this.filesListAdapterMembersInjector = filesListAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilesListAdapter get() {
    // A new adapter is built on every call, so no instance is shared between callers.
    return MembersInjectors.injectMembers(
        filesListAdapterMembersInjector, new FilesListAdapter(contextProvider.get()));
  }

  public static Factory<FilesListAdapter> create(
      MembersInjector<FilesListAdapter> filesListAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new FilesListAdapter_Factory(filesListAdapterMembersInjector, contextProvider);
  }
}
