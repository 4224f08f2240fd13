/*
 * Supplies SelectUsersDbDataStore instances for Dagger, resolving the operators and cache
 * providers on every get().
 */
package net.pelsator.app.data.datasource.user.selectusers;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.cache.user.SelectUsersCache;
import net.pelsator.base.global.AppDataOperatorsImpl;

/**
 * Both provider fields are set by the constructor and read by get().
 */
public final class SelectUsersDbDataStore_Factory implements Factory<SelectUsersDbDataStore> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<SelectUsersCache> selectUsersCacheProvider;

  public SelectUsersDbDataStore_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<SelectUsersCache> selectUsersCacheProvider) {
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    this.selectUsersCacheProvider = selectUsersCacheProvider;
  }

  @Override
  public SelectUsersDbDataStore get() {
    // The constructor takes the cache first and the operators second, the reverse of the field
    // order here.
    return new SelectUsersDbDataStore(
        selectUsersCacheProvider.get(), appDataOperatorsProvider.get());
  }
}
