/*
 * Builds a MaterialSearchAdapter for Dagger. Each get() takes a context from the provider,
 * constructs a new adapter with it alone and runs the members injector on it before returning it.
 * create wraps the constructor.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaterialSearchAdapter_Factory implements Factory<MaterialSearchAdapter> {
  private final MembersInjector<MaterialSearchAdapter> materialSearchAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public MaterialSearchAdapter_Factory(
      MembersInjector<MaterialSearchAdapter> materialSearchAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These null checks are asserts and are skipped unless assertions are enabled.
    assert materialSearchAdapterMembersInjector != null;
    this.materialSearchAdapterMembersInjector = materialSearchAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MaterialSearchAdapter get() {
    // Injection order matters: fields set by the members injector are not yet available inside the
    // adapter's constructor.
    return MembersInjectors.injectMembers(materialSearchAdapterMembersInjector, new MaterialSearchAdapter(contextProvider.get()));
  }

  public static Factory<MaterialSearchAdapter> create(
      MembersInjector<MaterialSearchAdapter> materialSearchAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new MaterialSearchAdapter_Factory(materialSearchAdapterMembersInjector, contextProvider);
  }
}
