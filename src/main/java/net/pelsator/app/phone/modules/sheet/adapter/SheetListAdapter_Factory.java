/*
 * Supplies SheetListAdapter objects to Dagger's graph. get obtains a Context and a BimImageLoader
 * from the stored providers, constructs the adapter, and passes it through the members injector
 * before handing it back; create just builds the factory from its three dependencies.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class SheetListAdapter_Factory
  implements Factory<SheetListAdapter>
{
  private final Provider<Context> contextProvider;
  private final Provider<BimImageLoader> bimImageLoaderProvider;
  private final MembersInjector<SheetListAdapter> sheetListAdapterMembersInjector;

  public SheetListAdapter_Factory(MembersInjector<SheetListAdapter> sheetListAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider)
  {
    // assert guards only when assertions are enabled at run time, so otherwise a null argument is
    // not rejected here.
    assert (sheetListAdapterMembersInjector != null);
    this.sheetListAdapterMembersInjector = sheetListAdapterMembersInjector;
    assert (contextProvider != null);
    this.contextProvider = contextProvider;
    assert (bimImageLoaderProvider != null);
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  public SheetListAdapter get()
  {
    // Not memoized: every call queries the providers and returns a new adapter.
    return MembersInjectors.injectMembers(this.sheetListAdapterMembersInjector, new SheetListAdapter(this.contextProvider.get(), this.bimImageLoaderProvider.get()));
  }

  public static Factory<SheetListAdapter> create(MembersInjector<SheetListAdapter> sheetListAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider)
  {
    return new SheetListAdapter_Factory(sheetListAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
