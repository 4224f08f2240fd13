/*
 * Builds SelectionProptiesAdapter instances for Dagger. get takes a Context from the provider,
 * constructs the adapter, runs the members injector on it and returns it. create is the static
 * entry point that wires both dependencies into a factory.
 */
package net.pelsator.app.phone.modules.selectionset.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectionProptiesAdapter_Factory implements Factory<SelectionProptiesAdapter> {
  private final MembersInjector<SelectionProptiesAdapter> selectionProptiesAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public SelectionProptiesAdapter_Factory(
      MembersInjector<SelectionProptiesAdapter> selectionProptiesAdapterMembersInjector,
      Provider<Context> contextProvider) {
    assert selectionProptiesAdapterMembersInjector != null;
    this.selectionProptiesAdapterMembersInjector = selectionProptiesAdapterMembersInjector;
    // Like the assert above, this check runs only when assertions are enabled, so a null provider
    // may otherwise surface only inside get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectionProptiesAdapter get() {
    // Field injection runs on the adapter only after its constructor has received the Context.
    return MembersInjectors.injectMembers(
        selectionProptiesAdapterMembersInjector, new SelectionProptiesAdapter(contextProvider.get()));
  }

  public static Factory<SelectionProptiesAdapter> create(
      MembersInjector<SelectionProptiesAdapter> selectionProptiesAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new SelectionProptiesAdapter_Factory(
        selectionProptiesAdapterMembersInjector, contextProvider);
  }
}
