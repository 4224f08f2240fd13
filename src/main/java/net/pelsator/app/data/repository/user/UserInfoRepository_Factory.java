/*
 * Builds UserInfoRepository instances for Dagger from four providers held by the factory: a
 * data-store factory, a users repository, an app cache and a network-status object. create wraps
 * the providers once. Each get call then pulls one value from every provider and passes them to
 * the constructor in that fixed order.
 */
package net.pelsator.app.data.repository.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.user.UserDataStoreFactory;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  public UserInfoRepository_Factory(
      Provider<UserDataStoreFactory> userDataStoreFactoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at the first get.
    assert userDataStoreFactoryProvider != null;
    this.userDataStoreFactoryProvider = userDataStoreFactoryProvider;
    assert usersRepositoryProvider != null;
    this.usersRepositoryProvider = usersRepositoryProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  @Override
  public UserInfoRepository get() {
    // Nothing is cached here, so whether two calls share dependencies depends on what each
    // provider returns.
    return new UserInfoRepository(
        userDataStoreFactoryProvider.get(),
        usersRepositoryProvider.get(),
        appBaseCacheProvider.get(),
        appNetStatusProvider.get());
  }

  public static Factory<UserInfoRepository> create(
      Provider<UserDataStoreFactory> userDataStoreFactoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    return new UserInfoRepository_Factory(
        userDataStoreFactoryProvider,
        usersRepositoryProvider,
        appBaseCacheProvider,
        appNetStatusProvider);
  }
}
