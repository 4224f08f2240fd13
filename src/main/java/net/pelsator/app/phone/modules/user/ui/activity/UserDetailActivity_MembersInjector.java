/*
 * Assigns UserDetailActivity's three injected fields from Dagger providers. The component's inject
 * call reaches injectMembers, which calls get() on each provider once per injection, in field
 * order.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.user.presenter.UserDetailPresenter;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.imageloader.BimImageLoader;

public final class UserDetailActivity_MembersInjector implements MembersInjector<UserDetailActivity> {
  private final Provider<BimImageLoader> imageLoaderProvider;

  private final Provider<UserDetailPresenter> userDetailPresenterProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public UserDetailActivity_MembersInjector(
      Provider<BimImageLoader> imageLoaderProvider,
      Provider<UserDetailPresenter> userDetailPresenterProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider surfaces later as
    // an exception in injectMembers.
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert userDetailPresenterProvider != null;
    this.userDetailPresenterProvider = userDetailPresenterProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  public static MembersInjector<UserDetailActivity> create(
      Provider<BimImageLoader> imageLoaderProvider,
      Provider<UserDetailPresenter> userDetailPresenterProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    return new UserDetailActivity_MembersInjector(
        imageLoaderProvider, userDetailPresenterProvider, appBaseCacheProvider);
  }

  @Override
  public void injectMembers(UserDetailActivity instance) {
    // Rejects a null target before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment requires the activity's injected fields to stay non-private and in this
    // package.
    instance.imageLoader = imageLoaderProvider.get();
    instance.userDetailPresenter = userDetailPresenterProvider.get();
    instance.appBaseCache = appBaseCacheProvider.get();
  }
}
