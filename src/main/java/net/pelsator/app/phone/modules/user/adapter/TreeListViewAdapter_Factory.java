/*
 * Builds TreeListViewAdapter instances for Dagger. Each get() pulls a fresh Context and
 * BimImageLoader from its providers and calls the two-argument constructor. It then runs the
 * members injector on the new object, so field and method injection happen after construction. The
 * static create method passes the same three providers to a new factory.
 */
package net.pelsator.app.phone.modules.user.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class TreeListViewAdapter_Factory implements Factory<TreeListViewAdapter> {
  private final MembersInjector<TreeListViewAdapter> treeListViewAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public TreeListViewAdapter_Factory(
      MembersInjector<TreeListViewAdapter> treeListViewAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // These asserts check for null only when Java assertions are enabled at run time.
    assert treeListViewAdapterMembersInjector != null;
    this.treeListViewAdapterMembersInjector = treeListViewAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public TreeListViewAdapter get() {
    // The order matters: the constructor must finish before injectMembers can run, and
    // injectMembers returns that same instance with its injected members filled in.
    return MembersInjectors.injectMembers(
        treeListViewAdapterMembersInjector,
        new TreeListViewAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  public static Factory<TreeListViewAdapter> create(
      MembersInjector<TreeListViewAdapter> treeListViewAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new TreeListViewAdapter_Factory(
        treeListViewAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
