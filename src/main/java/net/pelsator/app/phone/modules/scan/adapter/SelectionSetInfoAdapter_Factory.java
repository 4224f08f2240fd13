/*
 * Dagger factory for SelectionSetInfoAdapter: every get call creates a fresh adapter from the
 * current Context and runs member injection on it before returning it. Callers obtain the factory
 * through create or the constructor.
 */
package net.pelsator.app.phone.modules.scan.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectionSetInfoAdapter_Factory implements Factory<SelectionSetInfoAdapter> {
  private final MembersInjector<SelectionSetInfoAdapter> selectionSetInfoAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public SelectionSetInfoAdapter_Factory(
      MembersInjector<SelectionSetInfoAdapter> selectionSetInfoAdapterMembersInjector, Provider<Context> contextProvider) {
    // Checked only when Java assertions are enabled; otherwise a null dependency is stored and
    // fails later, when it is used.
    assert selectionSetInfoAdapterMembersInjector != null;
    this.selectionSetInfoAdapterMembersInjector = selectionSetInfoAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectionSetInfoAdapter get() {
    // The adapter is constructed first, because the members injector needs an existing instance to
    // inject into.
    return MembersInjectors.injectMembers(selectionSetInfoAdapterMembersInjector, new SelectionSetInfoAdapter(contextProvider.get()));
  }

  public static Factory<SelectionSetInfoAdapter> create(
      MembersInjector<SelectionSetInfoAdapter> selectionSetInfoAdapterMembersInjector, Provider<Context> contextProvider) {
    return new SelectionSetInfoAdapter_Factory(selectionSetInfoAdapterMembersInjector, contextProvider);
  }
}
