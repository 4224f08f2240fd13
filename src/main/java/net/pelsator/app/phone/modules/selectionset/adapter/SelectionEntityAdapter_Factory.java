/*
 * Builds SelectionEntityAdapter instances for Dagger. get takes a Context from the provider, calls
 * the injectable constructor, then runs the members injector on the new adapter and returns it.
 * create is the static entry point that wires both dependencies into a factory.
 */
package net.pelsator.app.phone.modules.selectionset.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectionEntityAdapter_Factory implements Factory<SelectionEntityAdapter> {
  private final MembersInjector<SelectionEntityAdapter> selectionEntityAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public SelectionEntityAdapter_Factory(
      MembersInjector<SelectionEntityAdapter> selectionEntityAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null dependency
    // passes here and fails only when get uses it.
    assert selectionEntityAdapterMembersInjector != null;
    this.selectionEntityAdapterMembersInjector = selectionEntityAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectionEntityAdapter get() {
    // Constructor injection happens first and field injection second, so the adapter already has
    // its Context before any injected members are set.
    return MembersInjectors.injectMembers(
        selectionEntityAdapterMembersInjector, new SelectionEntityAdapter(contextProvider.get()));
  }

  public static Factory<SelectionEntityAdapter> create(
      MembersInjector<SelectionEntityAdapter> selectionEntityAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new SelectionEntityAdapter_Factory(
        selectionEntityAdapterMembersInjector, contextProvider);
  }
}
