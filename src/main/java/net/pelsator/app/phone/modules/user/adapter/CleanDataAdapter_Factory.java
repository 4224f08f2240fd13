/*
 * Supplies CleanDataAdapter instances through Dagger. Each get call builds a new adapter from the
 * Context the provider returns, runs it through the members injector, and returns it. create is
 * the static entry point that wraps the two inputs.
 */
package net.pelsator.app.phone.modules.user.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CleanDataAdapter_Factory implements Factory<CleanDataAdapter> {
  private final MembersInjector<CleanDataAdapter> cleanDataAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public CleanDataAdapter_Factory(
      MembersInjector<CleanDataAdapter> cleanDataAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // argument only shows up later, inside get.
    assert cleanDataAdapterMembersInjector != null;
    this.cleanDataAdapterMembersInjector = cleanDataAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CleanDataAdapter get() {
    return MembersInjectors.injectMembers(
        cleanDataAdapterMembersInjector,
        new CleanDataAdapter(
            contextProvider.get()));
  }

  public static Factory<CleanDataAdapter> create(
      MembersInjector<CleanDataAdapter> cleanDataAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new CleanDataAdapter_Factory(cleanDataAdapterMembersInjector, contextProvider);
  }
}
