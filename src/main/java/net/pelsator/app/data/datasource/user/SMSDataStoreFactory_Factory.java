/*
 * Dagger factory that builds an SMSDataStoreFactory. It keeps one provider per constructor
 * argument, and on each get() it asks both providers for a value and passes those values to a new
 * instance. The static create() wraps the given providers in such a factory. The asserts reject
 * null providers only when Java assertions are enabled at run time.
 */
package net.pelsator.app.data.datasource.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.user.SMSMessageDataMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class SMSDataStoreFactory_Factory implements Factory<SMSDataStoreFactory> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<SMSMessageDataMapper> dataMapperProvider;

  public SMSDataStoreFactory_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<SMSMessageDataMapper> dataMapperProvider) {  
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public SMSDataStoreFactory get() {  
    // The providers are asked at this moment, so each get() sees whatever values they supply at
    // that time.
    return new SMSDataStoreFactory(appDataOperatorsProvider.get(), dataMapperProvider.get());
  }

  public static Factory<SMSDataStoreFactory> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<SMSMessageDataMapper> dataMapperProvider) {  
    return new SMSDataStoreFactory_Factory(appDataOperatorsProvider, dataMapperProvider);
  }
}
