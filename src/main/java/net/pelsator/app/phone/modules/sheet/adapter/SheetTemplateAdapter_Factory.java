/*
 * Creates SheetTemplateAdapter instances on Dagger's request. get resolves a Context and a
 * BimImageLoader through the held providers, calls the adapter's @Inject constructor with them,
 * and feeds the result to the members injector, which returns it. The static create method is how
 * callers obtain the factory.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class SheetTemplateAdapter_Factory
  implements Factory<SheetTemplateAdapter>
{
  private final Provider<Context> contextProvider;
  private final Provider<BimImageLoader> bimImageLoaderProvider;
  private final MembersInjector<SheetTemplateAdapter> sheetTemplateAdapterMembersInjector;

  public SheetTemplateAdapter_Factory(MembersInjector<SheetTemplateAdapter> sheetTemplateAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider)
  {
    // These checks apply only when assertions are switched on; with them off, a null provider
    // fails only when get calls it.
    assert (sheetTemplateAdapterMembersInjector != null);
    this.sheetTemplateAdapterMembersInjector = sheetTemplateAdapterMembersInjector;
    assert (contextProvider != null);
    this.contextProvider = contextProvider;
    assert (bimImageLoaderProvider != null);
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  public SheetTemplateAdapter get()
  {
    // Builds a fresh adapter per call, asking the providers again each time.
    return MembersInjectors.injectMembers(this.sheetTemplateAdapterMembersInjector, new SheetTemplateAdapter(this.contextProvider.get(), this.bimImageLoaderProvider.get()));
  }

  public static Factory<SheetTemplateAdapter> create(MembersInjector<SheetTemplateAdapter> sheetTemplateAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider)
  {
    return new SheetTemplateAdapter_Factory(sheetTemplateAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
