/*
 * Supplies CompleteUserInfoActivity's presenter and imageLoader. It holds one Provider for each
 * field, and injectMembers takes a fresh value from each one and assigns it directly. Because of
 * this direct assignment, those activity fields must stay non-private.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.user.presenter.CompleteUserInfoPresenter;
import net.pelsator.base.imageloader.BimImageLoader;

public final class CompleteUserInfoActivity_MembersInjector
    implements MembersInjector<CompleteUserInfoActivity> {
  private final Provider<CompleteUserInfoPresenter> presenterProvider;

  private final Provider<BimImageLoader> imageLoaderProvider;

  public CompleteUserInfoActivity_MembersInjector(
      Provider<CompleteUserInfoPresenter> presenterProvider,
      Provider<BimImageLoader> imageLoaderProvider) {
    // These asserts only take effect when assertions are enabled. Otherwise a null provider is
    // stored and fails later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CompleteUserInfoActivity> create(
      Provider<CompleteUserInfoPresenter> presenterProvider,
      Provider<BimImageLoader> imageLoaderProvider) {
    return new CompleteUserInfoActivity_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(CompleteUserInfoActivity instance) {
    // A null target fails immediately with an explicit NullPointerException instead of failing on
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order does not matter here: each field is filled from its own provider, independently of the
    // other.
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }
}
