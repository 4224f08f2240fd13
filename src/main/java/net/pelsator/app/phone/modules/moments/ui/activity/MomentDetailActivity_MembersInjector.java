/*
 * Fills MomentDetailActivity's six injected fields (image loader, photo, comment and like
 * adapters, presenter and cache) from providers held since construction. injectMembers assigns
 * each field directly with one get() per provider per call, so those fields must stay non-private.
 * A null activity is rejected before any provider is touched.
 */
package net.pelsator.app.phone.modules.moments.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.moments.adapter.MomentCommentWithAvatarAdapter;
import net.pelsator.app.phone.modules.moments.adapter.MomentLikeAdapter;
import net.pelsator.app.phone.modules.moments.presenter.MomentDetailPresenter;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.NetPhotoAdapter;

public final class MomentDetailActivity_MembersInjector implements MembersInjector<MomentDetailActivity> {
  private final Provider<BimImageLoader> imageLoaderProvider;

  private final Provider<NetPhotoAdapter> photoAdapterProvider;

  private final Provider<MomentCommentWithAvatarAdapter> momentCommentAdapterProvider;

  private final Provider<MomentLikeAdapter> momentLikeAdapterProvider;

  private final Provider<MomentDetailPresenter> presenterProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  /**
   * Each parameter has its own provider type, so passing them in the wrong order fails to compile.
   * create forwards them to this constructor in the same order.
   */
  public MomentDetailActivity_MembersInjector(
      Provider<BimImageLoader> imageLoaderProvider,
      Provider<NetPhotoAdapter> photoAdapterProvider,
      Provider<MomentCommentWithAvatarAdapter> momentCommentAdapterProvider,
      Provider<MomentLikeAdapter> momentLikeAdapterProvider,
      Provider<MomentDetailPresenter> presenterProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    // These checks trip only when assertions are enabled. Without that, a null provider is stored
    // and throws a NullPointerException at its get() during the first injectMembers call.
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert photoAdapterProvider != null;
    this.photoAdapterProvider = photoAdapterProvider;
    assert momentCommentAdapterProvider != null;
    this.momentCommentAdapterProvider = momentCommentAdapterProvider;
    assert momentLikeAdapterProvider != null;
    this.momentLikeAdapterProvider = momentLikeAdapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  public static MembersInjector<MomentDetailActivity> create(
      Provider<BimImageLoader> imageLoaderProvider,
      Provider<NetPhotoAdapter> photoAdapterProvider,
      Provider<MomentCommentWithAvatarAdapter> momentCommentAdapterProvider,
      Provider<MomentLikeAdapter> momentLikeAdapterProvider,
      Provider<MomentDetailPresenter> presenterProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    // Only builds the injector. No provider is asked for a value until injectMembers runs.
    return new MomentDetailActivity_MembersInjector(
        imageLoaderProvider,
        photoAdapterProvider,
        momentCommentAdapterProvider,
        momentLikeAdapterProvider,
        presenterProvider,
        appBaseCacheProvider);
  }

  @Override
  public void injectMembers(MomentDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() returns whatever the provider's scope dictates. An unscoped presenter provider,
    // for example, gives every injected activity its own presenter, while a scoped one may share
    // it.
    instance.imageLoader = imageLoaderProvider.get();
    instance.photoAdapter = photoAdapterProvider.get();
    instance.momentCommentAdapter = momentCommentAdapterProvider.get();
    instance.momentLikeAdapter = momentLikeAdapterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appBaseCache = appBaseCacheProvider.get();
  }
}
