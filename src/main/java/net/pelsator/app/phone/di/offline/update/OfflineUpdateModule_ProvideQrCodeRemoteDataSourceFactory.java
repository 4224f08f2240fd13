package net.pelsator.app.phone.di.offline.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.qrcode.QrCodeDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;

/**
 * A {@link Factory} which delegates to a {@link Module} {@link Provides} method.
 * Calling {@link #get()} will not create a new object, but will instead delegate to the method.
 */
public final class OfflineUpdateModule_ProvideQrCodeRemoteDataSourceFactory implements Factory<QrCodeDataSource> {
  private OfflineUpdateModule module;
  private Provider<QrCodeRemoteDataSource> qrCodeDataSourceProvider;

  public OfflineUpdateModule_ProvideQrCodeRemoteDataSourceFactory(
      OfflineUpdateModule module, Provider<QrCodeRemoteDataSource> qrCodeDataSourceProvider) {
    this.module = module;
    this.qrCodeDataSourceProvider = qrCodeDataSourceProvider;
  }

  @Override
  public QrCodeDataSource get() {
    // Each call asks the provider for a fresh remote data source and hands it to the module. A
    // null result from the module throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideQrCodeRemoteDataSource(qrCodeDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
