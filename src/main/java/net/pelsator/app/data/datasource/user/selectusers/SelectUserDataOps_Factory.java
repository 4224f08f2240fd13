/*
 * Dagger factory that builds a SelectUserDataOps from a cache provider and a mapper provider. It
 * stores the providers and resolves both on every get().
 */
package net.pelsator.app.data.datasource.user.selectusers;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.cache.user.SelectUsersCache;
import net.pelsator.app.data.entitymapper.user.SelectUserDataMapper;

public final class SelectUserDataOps_Factory implements Factory<SelectUserDataOps> {
  private final Provider<SelectUsersCache> selectUsersCacheProvider;

  private final Provider<SelectUserDataMapper> selectUserDataMapperProvider;

  public SelectUserDataOps_Factory(
      Provider<SelectUsersCache> selectUsersCacheProvider,
      Provider<SelectUserDataMapper> selectUserDataMapperProvider) {
    // These null checks run only when the JVM has assertions enabled; with them off, a null
    // provider fails later in get() with a NullPointerException.
    assert selectUsersCacheProvider != null;
    this.selectUsersCacheProvider = selectUsersCacheProvider;
    assert selectUserDataMapperProvider != null;
    this.selectUserDataMapperProvider = selectUserDataMapperProvider;
  }

  @Override
  public SelectUserDataOps get() {
    return new SelectUserDataOps(
        selectUsersCacheProvider.get(), selectUserDataMapperProvider.get());
  }

  /**
   * Static creation path that returns the Factory interface type and works the same as calling the
   * constructor.
   */
  public static Factory<SelectUserDataOps> create(
      Provider<SelectUsersCache> selectUsersCacheProvider,
      Provider<SelectUserDataMapper> selectUserDataMapperProvider) {
    return new SelectUserDataOps_Factory(selectUsersCacheProvider, selectUserDataMapperProvider);
  }
}
