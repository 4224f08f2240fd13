/*
 * Provider that builds a new SMSNetDataStoreImpl on every get(), reading one value from each
 * stored provider at that moment.
 */
package net.pelsator.app.data.datasource.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.user.SMSMessageDataMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;

/**
 * The constructor sets both providers that get() reads.
 */
public final class SMSNetDataStoreImpl_Factory implements Factory<SMSNetDataStoreImpl> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private Provider<SMSMessageDataMapper> dataMapperProvider;

  public SMSNetDataStoreImpl_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<SMSMessageDataMapper> dataMapperProvider) {
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public SMSNetDataStoreImpl get() {  
    // Each call yields a distinct store instance; no instance is cached here.
    return new SMSNetDataStoreImpl(appDataOperatorsProvider.get(), dataMapperProvider.get());
  }
}
