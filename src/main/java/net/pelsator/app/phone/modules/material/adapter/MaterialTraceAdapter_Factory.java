/*
 * Builds MaterialTraceAdapter instances for Dagger. Each get call creates a new adapter with a
 * Context taken from the provider, then runs the members injector on it before returning it.
 * create is the static way to make the factory. The asserts check that both dependencies are
 * non-null only when Java assertions are enabled.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaterialTraceAdapter_Factory implements Factory<MaterialTraceAdapter> {
  private final MembersInjector<MaterialTraceAdapter> materialTraceAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public MaterialTraceAdapter_Factory(
      MembersInjector<MaterialTraceAdapter> materialTraceAdapterMembersInjector,
      Provider<Context> contextProvider) {
    assert materialTraceAdapterMembersInjector != null;
    this.materialTraceAdapterMembersInjector = materialTraceAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MaterialTraceAdapter get() {
    return MembersInjectors.injectMembers(
        materialTraceAdapterMembersInjector, new MaterialTraceAdapter(contextProvider.get()));
  }

  public static Factory<MaterialTraceAdapter> create(
      MembersInjector<MaterialTraceAdapter> materialTraceAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new MaterialTraceAdapter_Factory(materialTraceAdapterMembersInjector, contextProvider);
  }
}
