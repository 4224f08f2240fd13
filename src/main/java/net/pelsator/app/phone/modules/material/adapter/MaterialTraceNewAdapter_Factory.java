/*
 * Builds MaterialTraceNewAdapter instances for dependency injection by pulling a Context and a
 * BimImageLoader from their providers, calling the adapter's constructor, then running the members
 * injector on the new object. The static create method and the constructor both just store the
 * three collaborators; each get call produces a fresh adapter.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class MaterialTraceNewAdapter_Factory implements Factory<MaterialTraceNewAdapter> {
  private final MembersInjector<MaterialTraceNewAdapter> materialTraceNewAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public MaterialTraceNewAdapter_Factory(
      MembersInjector<MaterialTraceNewAdapter> materialTraceNewAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // The asserts only fire when the JVM runs with assertions enabled, so a null provider may
    // otherwise surface later as a NullPointerException inside get.
    assert materialTraceNewAdapterMembersInjector != null;
    this.materialTraceNewAdapterMembersInjector = materialTraceNewAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public MaterialTraceNewAdapter get() {
    // Construction happens first and member injection second, so injected fields are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        materialTraceNewAdapterMembersInjector,
        new MaterialTraceNewAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  public static Factory<MaterialTraceNewAdapter> create(
      MembersInjector<MaterialTraceNewAdapter> materialTraceNewAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new MaterialTraceNewAdapter_Factory(
        materialTraceNewAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
