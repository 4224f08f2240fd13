package net.pelsator.app.phone.di.document;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.qrcode.QrCodeRepository;

/**
 * Both fields are assigned by the constructor and are used by get() to obtain the QR code
 * repository from the module.
 */
public final class DocumentActivityModule_ProvideQrCodeRepositoryFactory
    implements Factory<QrCodeRepository> {
  private DocumentActivityModule module;

  private Provider<QrCodeRepository> dataSourceProvider;

  public DocumentActivityModule_ProvideQrCodeRepositoryFactory(
      DocumentActivityModule module, Provider<QrCodeRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public QrCodeRepository get() {  
    return Preconditions.checkNotNull(
        module.provideQrCodeRepository(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
