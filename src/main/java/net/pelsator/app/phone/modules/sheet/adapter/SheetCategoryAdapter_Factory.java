/*
 * Builds SheetCategoryAdapter instances for Dagger. get() takes a Context and a BimImageLoader
 * from the providers and passes them to the @Inject constructor. It then runs the members injector
 * on the new adapter before returning it.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class SheetCategoryAdapter_Factory implements Factory<SheetCategoryAdapter> {
  private final MembersInjector<SheetCategoryAdapter> sheetCategoryAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public SheetCategoryAdapter_Factory(
      MembersInjector<SheetCategoryAdapter> sheetCategoryAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // These asserts are checked only when the JVM has assertions enabled; without that, a null
    // provider is stored and only fails when get() uses it.
    assert sheetCategoryAdapterMembersInjector != null;
    this.sheetCategoryAdapterMembersInjector = sheetCategoryAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public SheetCategoryAdapter get() {
    // Builds a fresh adapter on every call; nothing is cached between calls.
    return MembersInjectors.injectMembers(
        sheetCategoryAdapterMembersInjector,
        new SheetCategoryAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  /**
   * Static helper that builds the same factory as calling the constructor directly.
   */
  public static Factory<SheetCategoryAdapter> create(
      MembersInjector<SheetCategoryAdapter> sheetCategoryAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new SheetCategoryAdapter_Factory(
        sheetCategoryAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
