/*
 * Dagger members injector for ProjectCreateActivity: create() or the constructor stores providers
 * for the image loader and the presenter, and injectMembers assigns a fresh value from each to the
 * matching field.
 */
package net.pelsator.app.phone.modules.projects.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.projects.presenter.ProjectCreatePresenter;
import net.pelsator.base.imageloader.BimImageLoader;

public final class ProjectCreateActivity_MembersInjector implements MembersInjector<ProjectCreateActivity> {
  private final Provider<BimImageLoader> mImageLoaderProvider;

  private final Provider<ProjectCreatePresenter> mPresenterProvider;

  public ProjectCreateActivity_MembersInjector(Provider<BimImageLoader> mImageLoaderProvider,
      Provider<ProjectCreatePresenter> mPresenterProvider) {
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectCreateActivity> create(
      Provider<BimImageLoader> mImageLoaderProvider,
      Provider<ProjectCreatePresenter> mPresenterProvider) {
    return new ProjectCreateActivity_MembersInjector(mImageLoaderProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectCreateActivity instance) {
    // A null target fails at once with a clear message rather than on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked on every call, so the presenter's lifetime follows its provider's
    // scope.
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
