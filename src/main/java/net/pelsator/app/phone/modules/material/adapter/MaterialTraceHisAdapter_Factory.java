/*
 * Builds MaterialTraceHisAdapter instances for Dagger. get takes a Context and a BimImageLoader
 * from their providers, calls the constructor, then runs the members injector on the new object.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class MaterialTraceHisAdapter_Factory implements Factory<MaterialTraceHisAdapter> {
  private final MembersInjector<MaterialTraceHisAdapter> materialTraceHisAdapterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public MaterialTraceHisAdapter_Factory(MembersInjector<MaterialTraceHisAdapter> materialTraceHisAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider) {  
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored as it is.
    assert materialTraceHisAdapterMembersInjector != null;
    this.materialTraceHisAdapterMembersInjector = materialTraceHisAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public MaterialTraceHisAdapter get() {  
    // Each call makes a new adapter and asks both providers again, so no adapter instance is
    // shared between calls.
    return MembersInjectors.injectMembers(materialTraceHisAdapterMembersInjector, new MaterialTraceHisAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  /**
   * Static entry point that wires the three dependencies into a new factory.
   */
  public static Factory<MaterialTraceHisAdapter> create(MembersInjector<MaterialTraceHisAdapter> materialTraceHisAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider) {  
    return new MaterialTraceHisAdapter_Factory(materialTraceHisAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
