package net.pelsator.app.phone.di.document;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.qrcode.QrCodeDataSource;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;

/**
 * Both fields stay null, since this class has no constructor or setter, so get() throws
 * NullPointerException as it stands.
 */
public final class DocumentActivityModule_ProvideQrCodeLocalDataSourceFactory
    implements Factory<QrCodeDataSource> {
  private DocumentActivityModule module;

  private Provider<QrCodeLocalDataSource> localDataSourceProvider;

  @Override
  public QrCodeDataSource get() {  
    return Preconditions.checkNotNull(
        module.provideQrCodeLocalDataSource(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
