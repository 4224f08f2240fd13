/*
 * Produces MaterialDataScreenAdapter instances for Dagger. get() builds a fresh adapter from the
 * provided Context on every call, then applies the members injector before returning it. The
 * static create() wraps both dependencies in a new factory.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaterialDataScreenAdapter_Factory implements Factory<MaterialDataScreenAdapter> {
  private final MembersInjector<MaterialDataScreenAdapter> materialDataScreenAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public MaterialDataScreenAdapter_Factory(
      MembersInjector<MaterialDataScreenAdapter> materialDataScreenAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // Checked only when assertions are enabled at runtime.
    assert materialDataScreenAdapterMembersInjector != null;
    this.materialDataScreenAdapterMembersInjector = materialDataScreenAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MaterialDataScreenAdapter get() {
    // A new adapter is built for each call; this factory does not cache instances.
    return MembersInjectors.injectMembers(
        materialDataScreenAdapterMembersInjector,
        new MaterialDataScreenAdapter(contextProvider.get()));
  }

  public static Factory<MaterialDataScreenAdapter> create(
      MembersInjector<MaterialDataScreenAdapter> materialDataScreenAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new MaterialDataScreenAdapter_Factory(
        materialDataScreenAdapterMembersInjector, contextProvider);
  }
}
