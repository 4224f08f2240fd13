/*
 * Supplies SelectedUserAdapter instances through Dagger. Each get call creates a new adapter from
 * the Context the provider returns, applies the members injector, and returns it. create is the
 * static way to build this factory.
 */
package net.pelsator.app.phone.modules.user.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectedUserAdapter_Factory implements Factory<SelectedUserAdapter> {
  private final MembersInjector<SelectedUserAdapter> selectedUserAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public SelectedUserAdapter_Factory(
      MembersInjector<SelectedUserAdapter> selectedUserAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts are skipped when Java assertions are disabled, so a null argument would only
    // cause a failure inside get.
    assert selectedUserAdapterMembersInjector != null;
    this.selectedUserAdapterMembersInjector = selectedUserAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectedUserAdapter get() {
    return MembersInjectors.injectMembers(
        selectedUserAdapterMembersInjector,
        new SelectedUserAdapter(
            contextProvider.get()));
  }

  public static Factory<SelectedUserAdapter> create(
      MembersInjector<SelectedUserAdapter> selectedUserAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new SelectedUserAdapter_Factory(selectedUserAdapterMembersInjector, contextProvider);
  }
}
