/*
 * Sets FileDownloadFragment's appNetStatus and mPresenter from two providers, stored when the
 * injector is built through the constructor or create. Each injectMembers call fetches from both
 * providers again, so whether instances are shared depends on the providers. A null fragment is
 * rejected with NullPointerException before either field is written.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.presenter.FileDownloadPresenter;

public final class FileDownloadFragment_MembersInjector implements MembersInjector<FileDownloadFragment> {
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<FileDownloadPresenter> mPresenterProvider;

  public FileDownloadFragment_MembersInjector(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<FileDownloadPresenter> mPresenterProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // as it is.
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FileDownloadFragment> create(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<FileDownloadPresenter> mPresenterProvider) {
      return new FileDownloadFragment_MembersInjector(appNetStatusProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FileDownloadFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appNetStatus = appNetStatusProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }
}
