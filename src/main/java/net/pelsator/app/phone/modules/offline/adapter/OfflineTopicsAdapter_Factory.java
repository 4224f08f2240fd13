/*
 * Builds OfflineTopicsAdapter instances for Dagger. get() takes a Context and a BimImageLoader
 * from the providers, calls the adapter's constructor, then runs the members injector on the new
 * object. Each get() call returns a new adapter.
 */
package net.pelsator.app.phone.modules.offline.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class OfflineTopicsAdapter_Factory
    implements Factory<OfflineTopicsAdapter> {
  private final MembersInjector<OfflineTopicsAdapter> offlineTopicsAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public OfflineTopicsAdapter_Factory(
      MembersInjector<OfflineTopicsAdapter> offlineTopicsAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {  
    // These asserts reject null arguments only when the JVM runs with assertions on; otherwise a
    // null shows up later when get() uses it.
    assert offlineTopicsAdapterMembersInjector != null;
    this.offlineTopicsAdapterMembersInjector = offlineTopicsAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public OfflineTopicsAdapter get() {  
    // Members injection runs on the finished instance, after the constructor has set its
    // base-class state.
    return MembersInjectors.injectMembers(
        offlineTopicsAdapterMembersInjector,
        new OfflineTopicsAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor with the same three
   * arguments.
   */
  public static Factory<OfflineTopicsAdapter> create(
      MembersInjector<OfflineTopicsAdapter> offlineTopicsAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new OfflineTopicsAdapter_Factory(
        offlineTopicsAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
