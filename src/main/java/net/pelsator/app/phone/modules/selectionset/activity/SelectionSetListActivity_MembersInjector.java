/*
 * Fills SelectionSetListActivity's adapter, presenter and auth cache fields from three Providers.
 * The constructor keeps each provider after asserting it is not null, and create is a static
 * shortcut to the constructor. injectMembers throws NullPointerException for a null activity.
 * Otherwise it asks each provider for a value on every call, so whether the activity gets a shared
 * or a fresh instance depends on how each provider is scoped.
 */
package net.pelsator.app.phone.modules.selectionset.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.phone.modules.selectionset.adapter.SelectionSetListAdapter;
import net.pelsator.app.phone.modules.selectionset.presenter.SelectionSetListPresenter;

public final class SelectionSetListActivity_MembersInjector implements MembersInjector<SelectionSetListActivity> {
  private final Provider<SelectionSetListAdapter> selectionSetListAdapterProvider;

  private final Provider<SelectionSetListPresenter> selectionSetListPresenterProvider;

  private final Provider<AuthCache> authCacheProvider;

  public SelectionSetListActivity_MembersInjector(
      Provider<SelectionSetListAdapter> selectionSetListAdapterProvider,
      Provider<SelectionSetListPresenter> selectionSetListPresenterProvider,
      Provider<AuthCache> authCacheProvider) {  
    assert selectionSetListAdapterProvider != null;
    this.selectionSetListAdapterProvider = selectionSetListAdapterProvider;
    assert selectionSetListPresenterProvider != null;
    this.selectionSetListPresenterProvider = selectionSetListPresenterProvider;
    assert authCacheProvider != null;
    this.authCacheProvider = authCacheProvider;
  }

  public static MembersInjector<SelectionSetListActivity> create(
      Provider<SelectionSetListAdapter> selectionSetListAdapterProvider,
      Provider<SelectionSetListPresenter> selectionSetListPresenterProvider,
      Provider<AuthCache> authCacheProvider) {
      return new SelectionSetListActivity_MembersInjector(
          selectionSetListAdapterProvider,
          selectionSetListPresenterProvider,
          authCacheProvider);
  }

  @Override
  public void injectMembers(SelectionSetListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each write goes straight to the package-visible field, which is why these activity fields
    // cannot be private. The order follows the field declarations.
    instance.selectionSetListAdapter = selectionSetListAdapterProvider.get();
    instance.selectionSetListPresenter = selectionSetListPresenterProvider.get();
    instance.authCache = authCacheProvider.get();
  }
}
