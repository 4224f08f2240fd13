/*
 * Sets ImageFragment's bimImageLoader from a provider stored at construction or through create.
 * Each injectMembers call fetches from the provider again, and a null fragment raises
 * NullPointerException before the field is set.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class ImageFragment_MembersInjector implements MembersInjector<ImageFragment> {
  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public ImageFragment_MembersInjector(Provider<BimImageLoader> bimImageLoaderProvider) {
    // Checked only when JVM assertions are enabled.
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  public static MembersInjector<ImageFragment> create(
      Provider<BimImageLoader> bimImageLoaderProvider) {
      return new ImageFragment_MembersInjector(bimImageLoaderProvider);
  }

  @Override
  public void injectMembers(ImageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bimImageLoader = bimImageLoaderProvider.get();
  }
}
