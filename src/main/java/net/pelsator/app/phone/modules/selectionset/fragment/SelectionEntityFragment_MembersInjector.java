/*
 * Fills SelectionEntityFragment's injected adapter and presenter fields from two providers held
 * since construction. Each injectMembers call asks each provider for a value. Whether instances
 * are shared between fragments therefore depends on the providers.
 */
package net.pelsator.app.phone.modules.selectionset.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.selectionset.adapter.SelectionEntityAdapter;
import net.pelsator.app.phone.modules.selectionset.presenter.SelectionEntityPresenter;

public final class SelectionEntityFragment_MembersInjector implements MembersInjector<SelectionEntityFragment> {
  private final Provider<SelectionEntityAdapter> selectionEntityAdapterProvider;

  private final Provider<SelectionEntityPresenter> selectionEntityPresenterProvider;

  public SelectionEntityFragment_MembersInjector(
      Provider<SelectionEntityAdapter> selectionEntityAdapterProvider,
      Provider<SelectionEntityPresenter> selectionEntityPresenterProvider) {
    assert selectionEntityAdapterProvider != null;
    this.selectionEntityAdapterProvider = selectionEntityAdapterProvider;
    assert selectionEntityPresenterProvider != null;
    this.selectionEntityPresenterProvider = selectionEntityPresenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MembersInjector<SelectionEntityFragment> create(
      Provider<SelectionEntityAdapter> selectionEntityAdapterProvider,
      Provider<SelectionEntityPresenter> selectionEntityPresenterProvider) {
    return new SelectionEntityFragment_MembersInjector(
        selectionEntityAdapterProvider, selectionEntityPresenterProvider);
  }

  @Override
  public void injectMembers(SelectionEntityFragment instance) {
    // Rejects a null target up front, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the fragment's package-visible fields directly, which is why those fields are not
    // private.
    instance.selectionEntityAdapter = selectionEntityAdapterProvider.get();
    instance.selectionEntityPresenter = selectionEntityPresenterProvider.get();
  }
}
