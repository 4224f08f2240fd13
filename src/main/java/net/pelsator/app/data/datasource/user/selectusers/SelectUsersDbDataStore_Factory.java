package net.pelsator.app.data.datasource.user.selectusers;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.cache.user.SelectUsersCache;
import net.pelsator.base.global.AppDataOperatorsImpl;

/**
 * Neither provider field is ever assigned here, so get() needs them set elsewhere before it is
 * called.
 */
public final class SelectUsersDbDataStore_Factory implements Factory<SelectUsersDbDataStore> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<SelectUsersCache> selectUsersCacheProvider;

  @Override
  public SelectUsersDbDataStore get() {
    return new SelectUsersDbDataStore(
        selectUsersCacheProvider.get(), appDataOperatorsProvider.get());
  }
}
