/*
 * Dagger factory for QrCodeRepository. It keeps one provider per constructor argument, and on each
 * get call it asks every provider for an instance and builds a new repository from them. Whether
 * those instances are shared between repositories depends on how the providers are bound, not on
 * this class. The static create method takes the providers in the constructor's order: network
 * status, remote source, local source.
 */
package net.pelsator.app.data.qrcode;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

public final class QrCodeRepository_Factory implements Factory<QrCodeRepository> {
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<QrCodeRemoteDataSource> remoteDataSourceProvider;
  private final Provider<QrCodeLocalDataSource> localDataSourceProvider;

  public QrCodeRepository_Factory(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<QrCodeRemoteDataSource> remoteDataSourceProvider,
      Provider<QrCodeLocalDataSource> localDataSourceProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider surfaces
    // as a NullPointerException at get.
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public QrCodeRepository get() {
    // Resolves the three providers in argument order on every call, so each call returns a
    // distinct repository.
    return new QrCodeRepository(
        appNetStatusProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());  }

  public static Factory<QrCodeRepository> create(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<QrCodeRemoteDataSource> remoteDataSourceProvider,
      Provider<QrCodeLocalDataSource> localDataSourceProvider) {
    return new QrCodeRepository_Factory(
        appNetStatusProvider, remoteDataSourceProvider, localDataSourceProvider);
  }
}
