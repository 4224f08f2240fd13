package net.pelsator.app.phone.modules.projects.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.projects.presenter.ProjectMainPresenter;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.imageloader.BimImageLoader;

/**
 * Fills the image loader, cache and presenter fields of ProjectMainActivity from their providers.
 */
public final class ProjectMainActivity_MembersInjector implements MembersInjector<ProjectMainActivity> {
  private final Provider<BimImageLoader> bimImageLoaderProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<ProjectMainPresenter> projectMainPresenterProvider;

  public ProjectMainActivity_MembersInjector(
      Provider<BimImageLoader> bimImageLoaderProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<ProjectMainPresenter> projectMainPresenterProvider) {
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert projectMainPresenterProvider != null;
    this.projectMainPresenterProvider = projectMainPresenterProvider;
  }

  public static MembersInjector<ProjectMainActivity> create(
      Provider<BimImageLoader> bimImageLoaderProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<ProjectMainPresenter> projectMainPresenterProvider) {
    return new ProjectMainActivity_MembersInjector(
        bimImageLoaderProvider, appBaseCacheProvider, projectMainPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectMainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bimImageLoader = bimImageLoaderProvider.get();
    instance.appBaseCache = appBaseCacheProvider.get();
    instance.projectMainPresenter = projectMainPresenterProvider.get();
  }
}
