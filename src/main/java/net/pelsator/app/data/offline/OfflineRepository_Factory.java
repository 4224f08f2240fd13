/*
 * Dagger factory that builds a new OfflineRepository on each get call, taking the
 * AppDataOperatorsImpl from its provider at that moment.
 */
package net.pelsator.app.data.offline;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class OfflineRepository_Factory implements Factory<OfflineRepository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public OfflineRepository_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    // Checked only when Java assertions are enabled. Otherwise a null provider fails later, at
    // get.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public OfflineRepository get() {
    return new OfflineRepository(appDataOperatorsProvider.get());  }

  public static Factory<OfflineRepository> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new OfflineRepository_Factory(appDataOperatorsProvider);
  }
}
