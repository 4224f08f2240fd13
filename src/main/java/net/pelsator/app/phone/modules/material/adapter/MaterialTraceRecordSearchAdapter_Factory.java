/*
 * Builds MaterialTraceRecordSearchAdapter instances for dependency injection: get takes a Context
 * and a BimImageLoader from their providers, passes them to the @Inject constructor, then runs the
 * members injector on the result. The providers are stored once and queried on every get, so each
 * call yields a new adapter.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class MaterialTraceRecordSearchAdapter_Factory implements
    Factory<MaterialTraceRecordSearchAdapter> {
  private final MembersInjector<MaterialTraceRecordSearchAdapter>
      materialTraceRecordSearchAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public MaterialTraceRecordSearchAdapter_Factory(
      MembersInjector<MaterialTraceRecordSearchAdapter>
          materialTraceRecordSearchAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // These asserts check nothing unless assertions are enabled at runtime; a null argument would
    // then fail only when get is called.
    assert materialTraceRecordSearchAdapterMembersInjector != null;
    this.materialTraceRecordSearchAdapterMembersInjector =
        materialTraceRecordSearchAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public MaterialTraceRecordSearchAdapter get() {
    // The adapter is fully constructed before member injection, so fields injected by the members
    // injector are unavailable inside the constructor.
    return MembersInjectors.injectMembers(
        materialTraceRecordSearchAdapterMembersInjector,
        new MaterialTraceRecordSearchAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  public static Factory<MaterialTraceRecordSearchAdapter> create(
      MembersInjector<MaterialTraceRecordSearchAdapter>
          materialTraceRecordSearchAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new MaterialTraceRecordSearchAdapter_Factory(
        materialTraceRecordSearchAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
