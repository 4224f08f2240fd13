/*
 * Supplies the Local-qualified QrCodeDataSource from QrCodeFragmentModule. Each get() pulls a
 * QrCodeLocalDataSource from the held provider, passes it through provideQrCodeLocalDataSource and
 * rejects a null result.
 */
package net.pelsator.app.phone.di.qrcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.qrcode.QrCodeDataSource;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;

public final class QrCodeFragmentModule_ProvideQrCodeLocalDataSourceFactory
    implements Factory<QrCodeDataSource> {
  private QrCodeFragmentModule module;

  private Provider<QrCodeLocalDataSource> qrCodeDataSourceProvider;

  public QrCodeFragmentModule_ProvideQrCodeLocalDataSourceFactory(
      QrCodeFragmentModule module, Provider<QrCodeLocalDataSource> qrCodeDataSourceProvider) {
    this.module = module;
    this.qrCodeDataSourceProvider = qrCodeDataSourceProvider;
  }

  /**
   * The provider is asked again on every call, and a null from the module method raises
   * NullPointerException with the message below.
   */
  @Override
  public QrCodeDataSource get() {
    return Preconditions.checkNotNull(
        module.provideQrCodeLocalDataSource(qrCodeDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
