package net.pelsator.app.phone.modules.offline.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

/**
 * Builds OfflineViewPortAdapter instances for Dagger. get() pulls a Context and a BimImageLoader
 * from their providers, constructs the adapter, then applies the members injector to it, so each
 * call returns a new adapter.
 */
public final class OfflineViewPortAdapter_Factory
    implements Factory<OfflineViewPortAdapter> {
  private final MembersInjector<OfflineViewPortAdapter> offlineViewPortAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public OfflineViewPortAdapter_Factory(
      MembersInjector<OfflineViewPortAdapter> offlineViewPortAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {  
    // Null checks here hold only with assertions enabled; without them a null provider fails
    // later, inside get().
    assert offlineViewPortAdapterMembersInjector != null;
    this.offlineViewPortAdapterMembersInjector = offlineViewPortAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public OfflineViewPortAdapter get() {  
    // Construction comes first and members injection second, so any injected fields land on an
    // already built adapter.
    return MembersInjectors.injectMembers(
        offlineViewPortAdapterMembersInjector,
        new OfflineViewPortAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  /**
   * Static helper returning the same factory as the constructor, given the same injector and
   * providers.
   */
  public static Factory<OfflineViewPortAdapter> create(
      MembersInjector<OfflineViewPortAdapter> offlineViewPortAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new OfflineViewPortAdapter_Factory(
        offlineViewPortAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
