/*
 * Supplies the Local-qualified QrCodeDataSource from QrCodeModule. Each get() pulls a
 * QrCodeLocalDataSource from the held provider, passes it through provideQrCodeLocalDataSource and
 * rejects a null result. The static create() is an alternative to the public constructor.
 */
package net.pelsator.app.phone.di.qrcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.qrcode.QrCodeDataSource;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;

public final class QrCodeModule_ProvideQrCodeLocalDataSourceFactory
    implements Factory<QrCodeDataSource> {
  private QrCodeModule module;

  private Provider<QrCodeLocalDataSource> qrCodeDataSourceProvider;

  public QrCodeModule_ProvideQrCodeLocalDataSourceFactory(
      QrCodeModule module, Provider<QrCodeLocalDataSource> qrCodeDataSourceProvider) {
    this.module = module;
    this.qrCodeDataSourceProvider = qrCodeDataSourceProvider;
  }

  /**
   * Does no null checks of its own: a null module fails only when get() calls the module method.
   */
  public static QrCodeModule_ProvideQrCodeLocalDataSourceFactory create(
      QrCodeModule module, Provider<QrCodeLocalDataSource> qrCodeDataSourceProvider) {
    return new QrCodeModule_ProvideQrCodeLocalDataSourceFactory(module, qrCodeDataSourceProvider);
  }

  /**
   * The provider is asked again on each call, and a null module result raises NullPointerException
   * with the message below.
   */
  @Override
  public QrCodeDataSource get() {
    return Preconditions.checkNotNull(
        module.provideQrCodeLocalDataSource(qrCodeDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
