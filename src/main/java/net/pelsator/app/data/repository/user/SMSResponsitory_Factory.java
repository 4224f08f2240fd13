/*
 * Dagger factory that builds a new SMSResponsitory from the SMSDataStoreFactory provider each time
 * get() is called.
 */
package net.pelsator.app.data.repository.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.user.SMSDataStoreFactory;

public final class SMSResponsitory_Factory implements Factory<SMSResponsitory> {
  private final Provider<SMSDataStoreFactory> dataStoreFactoryProvider;

  public SMSResponsitory_Factory(Provider<SMSDataStoreFactory> dataStoreFactoryProvider) {
    // Checked only when JVM assertions are enabled.
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public SMSResponsitory get() {
    return new SMSResponsitory(dataStoreFactoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static Factory<SMSResponsitory> create(
      Provider<SMSDataStoreFactory> dataStoreFactoryProvider) {
    return new SMSResponsitory_Factory(dataStoreFactoryProvider);
  }
}
