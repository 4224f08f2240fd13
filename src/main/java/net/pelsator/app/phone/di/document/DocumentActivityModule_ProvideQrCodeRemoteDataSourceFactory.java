package net.pelsator.app.phone.di.document;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.qrcode.QrCodeDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;

/**
 * Both fields are assigned by the constructor and are used by get() to obtain the remote QR code
 * data source from the module.
 */
public final class DocumentActivityModule_ProvideQrCodeRemoteDataSourceFactory
    implements Factory<QrCodeDataSource> {
  private DocumentActivityModule module;

  private Provider<QrCodeRemoteDataSource> remoteDataSourceProvider;

  public DocumentActivityModule_ProvideQrCodeRemoteDataSourceFactory(
      DocumentActivityModule module,
      Provider<QrCodeRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public QrCodeDataSource get() {  
    return Preconditions.checkNotNull(
        module.provideQrCodeRemoteDataSource(remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
