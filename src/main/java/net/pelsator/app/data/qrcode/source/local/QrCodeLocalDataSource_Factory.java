/*
 * Dagger factory that builds a new QrCodeLocalDataSource on every get() call, passing in the
 * AppDataOperatorsImpl obtained from the injected provider.
 */
package net.pelsator.app.data.qrcode.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class QrCodeLocalDataSource_Factory implements Factory<QrCodeLocalDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public QrCodeLocalDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    // Only checked when Java assertions are enabled.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public QrCodeLocalDataSource get() {  
    // Nothing is cached: each call asks the provider again and creates a new instance.
    return new QrCodeLocalDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<QrCodeLocalDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    return new QrCodeLocalDataSource_Factory(appDataOperatorsProvider);
  }
}
