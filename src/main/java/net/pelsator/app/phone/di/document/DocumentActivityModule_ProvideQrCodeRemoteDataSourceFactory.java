package net.pelsator.app.phone.di.document;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.qrcode.QrCodeDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;

/**
 * Neither field is ever assigned in this class, so calling get() dereferences null and throws
 * NullPointerException.
 */
public final class DocumentActivityModule_ProvideQrCodeRemoteDataSourceFactory
    implements Factory<QrCodeDataSource> {
  private DocumentActivityModule module;

  private Provider<QrCodeRemoteDataSource> remoteDataSourceProvider;

  @Override
  public QrCodeDataSource get() {  
    return Preconditions.checkNotNull(
        module.provideQrCodeRemoteDataSource(remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
