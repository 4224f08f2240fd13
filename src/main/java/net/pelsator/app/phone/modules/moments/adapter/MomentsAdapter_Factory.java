/*
 * Builds MomentsAdapter instances for Dagger. get pulls a context, image loader and cache from the
 * providers, constructs the adapter, then runs the members injector over it before returning it.
 * Each get call makes a new adapter, and create is the static way to wire the four providers.
 */
package net.pelsator.app.phone.modules.moments.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.imageloader.BimImageLoader;

public final class MomentsAdapter_Factory implements Factory<MomentsAdapter> {
  private final MembersInjector<MomentsAdapter> momentsAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public MomentsAdapter_Factory(
      MembersInjector<MomentsAdapter> momentsAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is accepted and
    // fails later inside get.
    assert momentsAdapterMembersInjector != null;
    this.momentsAdapterMembersInjector = momentsAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override
  public MomentsAdapter get() {
    // The constructor runs first, then member injection, so injected fields are not yet set while
    // the constructor runs.
    return MembersInjectors.injectMembers(
        momentsAdapterMembersInjector,
        new MomentsAdapter(
            contextProvider.get(),
            bimImageLoaderProvider.get(),
            appBaseCacheProvider.get()));
  }

  public static Factory<MomentsAdapter> create(
      MembersInjector<MomentsAdapter> momentsAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    return new MomentsAdapter_Factory(
        momentsAdapterMembersInjector, contextProvider, bimImageLoaderProvider, appBaseCacheProvider);
  }
}
