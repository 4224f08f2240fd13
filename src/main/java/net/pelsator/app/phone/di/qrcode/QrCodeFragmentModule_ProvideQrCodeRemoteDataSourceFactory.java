/*
 * Supplies the Remote-qualified QrCodeDataSource from QrCodeFragmentModule. Each get() pulls a
 * QrCodeRemoteDataSource from the held provider, passes it through provideQrCodeRemoteDataSource
 * and rejects a null result.
 */
package net.pelsator.app.phone.di.qrcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.qrcode.QrCodeDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;

public final class QrCodeFragmentModule_ProvideQrCodeRemoteDataSourceFactory
    implements Factory<QrCodeDataSource> {
  private QrCodeFragmentModule module;

  private Provider<QrCodeRemoteDataSource> qrCodeDataSourceProvider;

  public QrCodeFragmentModule_ProvideQrCodeRemoteDataSourceFactory(
      QrCodeFragmentModule module, Provider<QrCodeRemoteDataSource> qrCodeDataSourceProvider) {
    this.module = module;
    this.qrCodeDataSourceProvider = qrCodeDataSourceProvider;
  }

  /**
   * The provider is asked again on every call, and a null returned by the module method becomes a
   * NullPointerException carrying the message below.
   */
  @Override
  public QrCodeDataSource get() {
    return Preconditions.checkNotNull(
        module.provideQrCodeRemoteDataSource(qrCodeDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
