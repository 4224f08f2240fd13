/*
 * Supplies ModelViewPortAdapter objects to the Dagger graph. Each get() takes a Context and a
 * BimImageLoader from the stored providers, builds a new adapter with them, and runs the stored
 * members injector over it before returning it. create is a static shortcut to the constructor.
 * Null arguments are rejected by assert only when Java assertions are enabled.
 */
package net.pelsator.app.phone.modules.model.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class ModelViewPortAdapter_Factory
  implements Factory<ModelViewPortAdapter>
{
  private final MembersInjector<ModelViewPortAdapter> modelViewPortAdapterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<BimImageLoader> bimImageLoaderProvider;
  
  public ModelViewPortAdapter_Factory(MembersInjector<ModelViewPortAdapter> modelViewPortAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider)
  {
    assert (modelViewPortAdapterMembersInjector != null);
    this.modelViewPortAdapterMembersInjector = modelViewPortAdapterMembersInjector;
    assert (contextProvider != null);
    this.contextProvider = contextProvider;
    assert (bimImageLoaderProvider != null);
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }
  
  @Override
  public ModelViewPortAdapter get()
  {
    // Both providers are queried on every call, so whether adapters share a context and image
    // loader depends on how those providers are bound.
    return MembersInjectors.injectMembers(this.modelViewPortAdapterMembersInjector, new ModelViewPortAdapter(this.contextProvider.get(), this.bimImageLoaderProvider.get()));
  }
  
  public static Factory<ModelViewPortAdapter> create(MembersInjector<ModelViewPortAdapter> modelViewPortAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider)
  {
    return new ModelViewPortAdapter_Factory(modelViewPortAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
