/*
 * Fills ImagesPreviewActivity's two @Inject fields from Dagger providers, calling each provider
 * once per injectMembers call.
 */
package net.pelsator.basebusiness.view.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.basebusiness.presenter.ImageDownloadPresenter;

public final class ImagesPreviewActivity_MembersInjector implements MembersInjector<ImagesPreviewActivity> {
  private final Provider<BimImageLoader> bimImageLoaderProvider;

  private final Provider<ImageDownloadPresenter> mPresenterProvider;

  public ImagesPreviewActivity_MembersInjector(
      Provider<BimImageLoader> bimImageLoaderProvider,
      Provider<ImageDownloadPresenter> mPresenterProvider) {
    // An assert only runs when assertions are enabled, so it may not catch a null provider.
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImagesPreviewActivity> create(
      Provider<BimImageLoader> bimImageLoaderProvider,
      Provider<ImageDownloadPresenter> mPresenterProvider) {
    return new ImagesPreviewActivity_MembersInjector(bimImageLoaderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ImagesPreviewActivity instance) {
    if (instance == null) {
      // A null activity fails at once instead of leaving a half-injected object.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a new or a shared instance depends on the provider's scope.
    instance.bimImageLoader = bimImageLoaderProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
