/*
 * Sets VideoPreviewFragment's mPresenter field from a Provider fixed at construction, asking it
 * for a presenter on every injectMembers call and refusing a null fragment with
 * NullPointerException.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.basebusiness.presenter.VideoDownloadPresenter;

public final class VideoPreviewFragment_MembersInjector implements MembersInjector<VideoPreviewFragment> {
  private final Provider<VideoDownloadPresenter> mPresenterProvider;

  public VideoPreviewFragment_MembersInjector(Provider<VideoDownloadPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPreviewFragment> create(
      Provider<VideoDownloadPresenter> mPresenterProvider) {
    return new VideoPreviewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPreviewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated calls share one presenter depends on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
