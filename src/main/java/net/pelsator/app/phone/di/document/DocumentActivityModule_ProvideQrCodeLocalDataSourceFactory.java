/*
 * Supplies the local QR code data source. It takes a QrCodeLocalDataSource from its provider and
 * passes it through DocumentActivityModule.provideQrCodeLocalDataSource, which returns it typed as
 * QrCodeDataSource. The constructor and create store both arguments as given without checking
 * them, so a null module or provider fails with NullPointerException only when get() is called.
 * Each get() repeats the lookup and keeps no instance.
 */
package net.pelsator.app.phone.di.document;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.qrcode.QrCodeDataSource;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;

/**
 * Both fields are set through the constructor or create(), so get() can supply the local
 * QR code data source.
 */
public final class DocumentActivityModule_ProvideQrCodeLocalDataSourceFactory
    implements Factory<QrCodeDataSource> {
  private DocumentActivityModule module;

  private Provider<QrCodeLocalDataSource> localDataSourceProvider;

  public DocumentActivityModule_ProvideQrCodeLocalDataSourceFactory(
      DocumentActivityModule module, Provider<QrCodeLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static Factory<QrCodeDataSource> create(
      DocumentActivityModule module, Provider<QrCodeLocalDataSource> localDataSourceProvider) {
    return new DocumentActivityModule_ProvideQrCodeLocalDataSourceFactory(
        module, localDataSourceProvider);
  }

  @Override
  public QrCodeDataSource get() {  
    // A null from the module method stops here with the message below instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideQrCodeLocalDataSource(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
