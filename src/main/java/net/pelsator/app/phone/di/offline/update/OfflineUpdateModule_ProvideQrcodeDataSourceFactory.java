package net.pelsator.app.phone.di.offline.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.qrcode.QrCodeDataSource;
import net.pelsator.app.data.qrcode.QrCodeRepository;

/**
 * A {@link Factory} which delegates to a {@link Module} {@link Provides} method.
 * Calling {@link #get()} will not create a new object, but will instead delegate to the method.
 */
public final class OfflineUpdateModule_ProvideQrcodeDataSourceFactory implements Factory<QrCodeDataSource> {
  private OfflineUpdateModule module;
  private Provider<QrCodeRepository> qrCodeDataSourceProvider;

  public OfflineUpdateModule_ProvideQrcodeDataSourceFactory(
      OfflineUpdateModule module, Provider<QrCodeRepository> qrCodeDataSourceProvider) {
    this.module = module;
    this.qrCodeDataSourceProvider = qrCodeDataSourceProvider;
  }


  @Override
  public QrCodeDataSource get() {
    // The repository from the provider is passed through the module method. The module must not
    // return null, because checkNotNull turns a null into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideQrcodeDataSource(qrCodeDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
