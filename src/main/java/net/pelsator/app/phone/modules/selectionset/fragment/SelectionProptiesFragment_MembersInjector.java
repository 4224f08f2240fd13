/*
 * Fills SelectionProptiesFragment's injected presenter and adapter fields from two providers held
 * since construction. Each injectMembers call asks each provider for a new value. Whether
 * instances are shared therefore depends on the providers.
 */
package net.pelsator.app.phone.modules.selectionset.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.selectionset.adapter.SelectionProptiesAdapter;
import net.pelsator.app.phone.modules.selectionset.presenter.SelectionProptiesPresenter;

public final class SelectionProptiesFragment_MembersInjector implements MembersInjector<SelectionProptiesFragment> {
  private final Provider<SelectionProptiesPresenter> selectionProptiesPresenterProvider;

  private final Provider<SelectionProptiesAdapter> selectionProptiesAdapterProvider;

  public SelectionProptiesFragment_MembersInjector(
      Provider<SelectionProptiesPresenter> selectionProptiesPresenterProvider,
      Provider<SelectionProptiesAdapter> selectionProptiesAdapterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider would fail
    // later, inside injectMembers.
    assert selectionProptiesPresenterProvider != null;
    this.selectionProptiesPresenterProvider = selectionProptiesPresenterProvider;
    assert selectionProptiesAdapterProvider != null;
    this.selectionProptiesAdapterProvider = selectionProptiesAdapterProvider;
  }

  public static MembersInjector<SelectionProptiesFragment> create(
      Provider<SelectionProptiesPresenter> selectionProptiesPresenterProvider,
      Provider<SelectionProptiesAdapter> selectionProptiesAdapterProvider) {
    return new SelectionProptiesFragment_MembersInjector(
        selectionProptiesPresenterProvider, selectionProptiesAdapterProvider);
  }

  @Override
  public void injectMembers(SelectionProptiesFragment instance) {
    // Rejects a null target up front, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the fragment's package-visible fields directly, so those fields must not be private.
    instance.selectionProptiesPresenter = selectionProptiesPresenterProvider.get();
    instance.selectionProptiesAdapter = selectionProptiesAdapterProvider.get();
  }
}
