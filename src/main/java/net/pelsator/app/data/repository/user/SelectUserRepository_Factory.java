/*
 * Dagger Factory for SelectUserRepository. get() pulls the store factory, data mapper and cache
 * from their providers and builds a new repository on each call, and create() wraps the
 * constructor.
 */
package net.pelsator.app.data.repository.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.user.selectusers.SelectUsersDataStoreFactory;
import net.pelsator.app.data.entitymapper.user.SelectUserDataMapper;
import net.pelsator.base.global.AppBaseCache;

public final class SelectUserRepository_Factory implements Factory<SelectUserRepository> {
  private final Provider<SelectUsersDataStoreFactory> storeFactoryProvider;

  private final Provider<SelectUserDataMapper> dataMapperProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  public SelectUserRepository_Factory(
      Provider<SelectUsersDataStoreFactory> storeFactoryProvider,
      Provider<SelectUserDataMapper> dataMapperProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    // These checks apply only with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException on get().
    assert storeFactoryProvider != null;
    this.storeFactoryProvider = storeFactoryProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  @Override
  public SelectUserRepository get() {
    // Each call yields a distinct repository instance, with provider values fetched at that
    // moment.
    return new SelectUserRepository(
        storeFactoryProvider.get(), dataMapperProvider.get(), appBaseCacheProvider.get());
  }

  public static Factory<SelectUserRepository> create(
      Provider<SelectUsersDataStoreFactory> storeFactoryProvider,
      Provider<SelectUserDataMapper> dataMapperProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    return new SelectUserRepository_Factory(
        storeFactoryProvider, dataMapperProvider, appBaseCacheProvider);
  }
}
