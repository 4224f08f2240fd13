/*
 * Builds SheetCategoryListAdapter instances for Dagger. get() pulls a Context and a BimImageLoader
 * from the providers and calls the @Inject constructor. It then runs the members injector on the
 * result before handing it back.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class SheetCategoryListAdapter_Factory implements Factory<SheetCategoryListAdapter> {
  private final MembersInjector<SheetCategoryListAdapter> sheetCategoryListAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public SheetCategoryListAdapter_Factory(
      MembersInjector<SheetCategoryListAdapter> sheetCategoryListAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // The null checks here are asserts, so they only take effect when assertions are enabled;
    // otherwise a null provider is kept and fails later, when get() calls it.
    assert sheetCategoryListAdapterMembersInjector != null;
    this.sheetCategoryListAdapterMembersInjector = sheetCategoryListAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public SheetCategoryListAdapter get() {
    // Each call creates a new adapter from whatever the providers return at that moment.
    return MembersInjectors.injectMembers(
        sheetCategoryListAdapterMembersInjector,
        new SheetCategoryListAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  /**
   * Static helper that creates the same factory as the constructor from the same three arguments.
   */
  public static Factory<SheetCategoryListAdapter> create(
      MembersInjector<SheetCategoryListAdapter> sheetCategoryListAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new SheetCategoryListAdapter_Factory(
        sheetCategoryListAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
