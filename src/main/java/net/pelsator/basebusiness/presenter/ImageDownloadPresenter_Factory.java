/*
 * Dagger factory for ImageDownloadPresenter that reads the cache, image loader and network-status
 * providers on every get(), so each presenter gets whatever instances they supply at that moment.
 * The constructor checks each provider for null with assert, which only runs when assertions are
 * enabled, and stores them in parameter order. create() just wraps the three providers in a new
 * factory.
 */
package net.pelsator.basebusiness.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;

public final class ImageDownloadPresenter_Factory implements Factory<ImageDownloadPresenter> {
  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  public ImageDownloadPresenter_Factory(
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<BimImageLoader> bimImageLoaderProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  @Override
  public ImageDownloadPresenter get() {
    return new ImageDownloadPresenter(
        appBaseCacheProvider.get(), bimImageLoaderProvider.get(), appNetStatusProvider.get());
  }

  public static Factory<ImageDownloadPresenter> create(
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<BimImageLoader> bimImageLoaderProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    return new ImageDownloadPresenter_Factory(
        appBaseCacheProvider, bimImageLoaderProvider, appNetStatusProvider);
  }
}
