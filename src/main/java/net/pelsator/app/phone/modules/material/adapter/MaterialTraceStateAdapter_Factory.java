/*
 * Builds MaterialTraceStateAdapter instances for dependency injection: get obtains a Context and a
 * BimImageLoader from the stored providers, calls the adapter constructor, then runs the members
 * injector on the new adapter. Every get call creates a separate adapter.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class MaterialTraceStateAdapter_Factory implements Factory<MaterialTraceStateAdapter> {
  private final MembersInjector<MaterialTraceStateAdapter> materialTraceStateAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public MaterialTraceStateAdapter_Factory(
      MembersInjector<MaterialTraceStateAdapter> materialTraceStateAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // The null checks are asserts, so they are active only when assertions are enabled.
    assert materialTraceStateAdapterMembersInjector != null;
    this.materialTraceStateAdapterMembersInjector = materialTraceStateAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public MaterialTraceStateAdapter get() {
    // Members are injected after construction, so the constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        materialTraceStateAdapterMembersInjector,
        new MaterialTraceStateAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  public static Factory<MaterialTraceStateAdapter> create(
      MembersInjector<MaterialTraceStateAdapter> materialTraceStateAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new MaterialTraceStateAdapter_Factory(
        materialTraceStateAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
