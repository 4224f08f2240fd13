/*
 * Dagger factory that creates a new QrCodeRemoteDataSource on each get() call, handing it the
 * AppDataOperatorsImpl from the injected provider.
 */
package net.pelsator.app.data.qrcode.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class QrCodeRemoteDataSource_Factory implements Factory<QrCodeRemoteDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public QrCodeRemoteDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    // Enforced only when the JVM runs with assertions enabled.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public QrCodeRemoteDataSource get() {  
    // No instance is reused: the provider is queried and a fresh data source is built on every
    // call.
    return new QrCodeRemoteDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<QrCodeRemoteDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    return new QrCodeRemoteDataSource_Factory(appDataOperatorsProvider);
  }
}
