/*
 * Builds SelectionSetListAdapter instances for injection. Each get() constructs a new adapter from
 * a freshly obtained Context and then runs the members injector on it, so its field injection
 * happens after the constructor has run.
 */
package net.pelsator.app.phone.modules.selectionset.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectionSetListAdapter_Factory implements Factory<SelectionSetListAdapter> {
  /**
   * Fills the adapter's injected fields. It is applied to every instance that get() creates, never
   * to one supplied from outside.
   */
  private final MembersInjector<SelectionSetListAdapter> selectionSetListAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public SelectionSetListAdapter_Factory(
      MembersInjector<SelectionSetListAdapter> selectionSetListAdapterMembersInjector,
      Provider<Context> contextProvider) {
    assert selectionSetListAdapterMembersInjector != null;
    this.selectionSetListAdapterMembersInjector = selectionSetListAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectionSetListAdapter get() {
    // The order is construct first, then inject. Nothing is cached here, so every call returns a
    // distinct adapter.
    return MembersInjectors.injectMembers(
        selectionSetListAdapterMembersInjector, new SelectionSetListAdapter(contextProvider.get()));
  }

  public static Factory<SelectionSetListAdapter> create(
      MembersInjector<SelectionSetListAdapter> selectionSetListAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // Static entry point equivalent to the constructor, taking the same two dependencies.
    return new SelectionSetListAdapter_Factory(selectionSetListAdapterMembersInjector, contextProvider);
  }
}
