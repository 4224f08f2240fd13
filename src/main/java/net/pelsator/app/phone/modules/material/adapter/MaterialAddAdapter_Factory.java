/*
 * Builds MaterialAddAdapter instances for Dagger. get() constructs a new adapter from the provided
 * Context on every call, then runs the members injector on it. create() is the static entry that
 * generated components use to obtain this factory.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaterialAddAdapter_Factory implements Factory<MaterialAddAdapter> {
  private final MembersInjector<MaterialAddAdapter> materialAddAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public MaterialAddAdapter_Factory(
      MembersInjector<MaterialAddAdapter> materialAddAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts only run when the JVM enables assertions; otherwise nulls pass through
    // unchecked.
    assert materialAddAdapterMembersInjector != null;
    this.materialAddAdapterMembersInjector = materialAddAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MaterialAddAdapter get() {
    // The Context is fetched from the provider each time, so each adapter gets whatever the
    // provider returns then.
    return MembersInjectors.injectMembers(
        materialAddAdapterMembersInjector, new MaterialAddAdapter(contextProvider.get()));
  }

  public static Factory<MaterialAddAdapter> create(
      MembersInjector<MaterialAddAdapter> materialAddAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new MaterialAddAdapter_Factory(materialAddAdapterMembersInjector, contextProvider);
  }
}
