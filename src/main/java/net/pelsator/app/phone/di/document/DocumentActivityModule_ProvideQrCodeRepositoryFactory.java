package net.pelsator.app.phone.di.document;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.qrcode.QrCodeRepository;

/**
 * No constructor or create method sets the module or provider; both remain null, so get() cannot
 * succeed.
 */
public final class DocumentActivityModule_ProvideQrCodeRepositoryFactory
    implements Factory<QrCodeRepository> {
  private DocumentActivityModule module;

  private Provider<QrCodeRepository> dataSourceProvider;

  @Override
  public QrCodeRepository get() {  
    return Preconditions.checkNotNull(
        module.provideQrCodeRepository(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
