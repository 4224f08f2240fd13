/*
 * Feeds QrCodeLocalDataSource instances from its provider through provideQrCodeLocalDataSource,
 * yielding the @Local QrCodeDataSource binding typed as the interface.
 */
package net.pelsator.app.phone.di.offline.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.qrcode.QrCodeDataSource;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;

public final class OfflineUpdateModule_ProvideQrCodeLocalDataSourceFactory
    implements Factory<QrCodeDataSource> {
  private OfflineUpdateModule module;

  private Provider<QrCodeLocalDataSource> qrCodeDataSourceProvider;

  /**
   * The module must be non-null, since get() calls a method on it.
   */
  public OfflineUpdateModule_ProvideQrCodeLocalDataSourceFactory(
      OfflineUpdateModule module, Provider<QrCodeLocalDataSource> qrCodeDataSourceProvider) {
    this.module = module;
    this.qrCodeDataSourceProvider = qrCodeDataSourceProvider;
  }

  @Override
  public QrCodeDataSource get() {
    // No caching: each get() asks the provider again, and a null result is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideQrCodeLocalDataSource(qrCodeDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
