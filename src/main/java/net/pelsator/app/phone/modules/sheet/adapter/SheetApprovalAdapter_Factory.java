/*
 * Builds SheetApprovalAdapter instances for Dagger. get() takes a Context and a BimImageLoader
 * from the providers and calls the @Inject constructor. It then passes the new adapter through the
 * members injector and returns it.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class SheetApprovalAdapter_Factory implements Factory<SheetApprovalAdapter> {
  private final MembersInjector<SheetApprovalAdapter> sheetApprovalAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public SheetApprovalAdapter_Factory(
      MembersInjector<SheetApprovalAdapter> sheetApprovalAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get().
    assert sheetApprovalAdapterMembersInjector != null;
    this.sheetApprovalAdapterMembersInjector = sheetApprovalAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public SheetApprovalAdapter get() {
    // Each call builds a new adapter, so two calls to get() return two distinct instances.
    return MembersInjectors.injectMembers(
        sheetApprovalAdapterMembersInjector,
        new SheetApprovalAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  /**
   * Static helper that builds the same factory as the constructor from the three dependencies.
   */
  public static Factory<SheetApprovalAdapter> create(
      MembersInjector<SheetApprovalAdapter> sheetApprovalAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new SheetApprovalAdapter_Factory(
        sheetApprovalAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
