package net.pelsator.app.data.datasource.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.user.SMSMessageDataMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;

/**
 * Providers are never assigned here, so get() relies on them being set elsewhere before use.
 */
public final class SMSNetDataStoreImpl_Factory implements Factory<SMSNetDataStoreImpl> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private Provider<SMSMessageDataMapper> dataMapperProvider;

  @Override
  public SMSNetDataStoreImpl get() {  
    return new SMSNetDataStoreImpl(appDataOperatorsProvider.get(), dataMapperProvider.get());
  }
}
