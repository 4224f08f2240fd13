/*
 * Builds SheetExamineAdapter instances for Dagger. get pulls a Context and a BimImageLoader from
 * their providers, calls the @Inject constructor, then runs the members injector on the new object
 * and returns it. create is the static entry that wires the three dependencies into a factory.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class SheetExamineAdapter_Factory
  implements Factory<SheetExamineAdapter>
{
  private final Provider<Context> contextProvider;
  private final Provider<BimImageLoader> bimImageLoaderProvider;
  private final MembersInjector<SheetExamineAdapter> sheetExamineAdapterMembersInjector;

  public SheetExamineAdapter_Factory(MembersInjector<SheetExamineAdapter> sheetExamineAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider)
  {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails only once get calls it.
    assert (sheetExamineAdapterMembersInjector != null);
    this.sheetExamineAdapterMembersInjector = sheetExamineAdapterMembersInjector;
    assert (contextProvider != null);
    this.contextProvider = contextProvider;
    assert (bimImageLoaderProvider != null);
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  public SheetExamineAdapter get()
  {
    // Each call asks both providers again and builds a fresh adapter; no instance is cached here.
    return MembersInjectors.injectMembers(this.sheetExamineAdapterMembersInjector, new SheetExamineAdapter(this.contextProvider.get(), this.bimImageLoaderProvider.get()));
  }

  public static Factory<SheetExamineAdapter> create(MembersInjector<SheetExamineAdapter> sheetExamineAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider)
  {
    return new SheetExamineAdapter_Factory(sheetExamineAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
