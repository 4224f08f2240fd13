/*
 * Dagger factory for FileDownloadPresenter that calls all three providers on every get(), so each
 * presenter receives whatever instances those providers return at that moment, shared or new. The
 * constructor asserts that each provider is non-null before storing it. With assertions disabled,
 * a null provider is stored and fails only when get() is called. create() is the static entry
 * point and just wraps the providers in a new factory.
 */
package net.pelsator.basebusiness.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.download.FileRepository;

public final class FileDownloadPresenter_Factory implements Factory<FileDownloadPresenter> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  public FileDownloadPresenter_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert fileRepositoryProvider != null;
    this.fileRepositoryProvider = fileRepositoryProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  @Override
  public FileDownloadPresenter get() {
    return new FileDownloadPresenter(
        appDataOperatorsProvider.get(),
        fileRepositoryProvider.get(),
        appNetStatusProvider.get());
  }

  public static Factory<FileDownloadPresenter> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    return new FileDownloadPresenter_Factory(
        appDataOperatorsProvider, fileRepositoryProvider, appNetStatusProvider);
  }
}
