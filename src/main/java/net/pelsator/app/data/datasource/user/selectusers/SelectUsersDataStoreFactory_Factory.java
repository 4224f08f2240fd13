/*
 * Dagger factory that builds a SelectUsersDataStoreFactory from four providers: app data
 * operators, network status, select-user data ops and the selected-users cache. The constructor
 * only stores the providers, and they are resolved on each get().
 */
package net.pelsator.app.data.datasource.user.selectusers;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.cache.user.SelectUsersCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class SelectUsersDataStoreFactory_Factory implements Factory<SelectUsersDataStoreFactory> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<SelectUserDataOps> selectUserDataOpsProvider;

  private final Provider<SelectUsersCache> selectUsersCacheProvider;

  public SelectUsersDataStoreFactory_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<SelectUserDataOps> selectUserDataOpsProvider,
      Provider<SelectUsersCache> selectUsersCacheProvider) {
    // These asserts reject null providers only when assertions are enabled at run time; otherwise
    // a null provider shows up as a NullPointerException inside get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert selectUserDataOpsProvider != null;
    this.selectUserDataOpsProvider = selectUserDataOpsProvider;
    assert selectUsersCacheProvider != null;
    this.selectUsersCacheProvider = selectUsersCacheProvider;
  }

  @Override
  public SelectUsersDataStoreFactory get() {
    // Provider order here must follow the SelectUsersDataStoreFactory constructor: operators, net
    // status, data ops, then cache.
    return new SelectUsersDataStoreFactory(
        appDataOperatorsProvider.get(),
        appNetStatusProvider.get(),
        selectUserDataOpsProvider.get(),
        selectUsersCacheProvider.get());
  }

  public static Factory<SelectUsersDataStoreFactory> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<SelectUserDataOps> selectUserDataOpsProvider,
      Provider<SelectUsersCache> selectUsersCacheProvider) {
    // Static creation path that gives the same result as the constructor.
    return new SelectUsersDataStoreFactory_Factory(
        appDataOperatorsProvider,
        appNetStatusProvider,
        selectUserDataOpsProvider,
        selectUsersCacheProvider);
  }
}
