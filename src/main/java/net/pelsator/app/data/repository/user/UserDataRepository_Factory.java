/*
 * Dagger Factory that creates a new UserDataRepository on each get(), using the single provided
 * UserDataStoreFactory. create() is a static shortcut for the constructor.
 */
package net.pelsator.app.data.repository.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.user.UserDataStoreFactory;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

  public UserDataRepository_Factory(
      Provider<UserDataStoreFactory> userDataStoreFactoryProvider) {
    // This check is enforced only when assertions are enabled.
    assert userDataStoreFactoryProvider != null;
    this.userDataStoreFactoryProvider = userDataStoreFactoryProvider;
  }

  @Override
  public UserDataRepository get() {
    return new UserDataRepository(userDataStoreFactoryProvider.get());
  }

  public static Factory<UserDataRepository> create(
      Provider<UserDataStoreFactory> userDataStoreFactoryProvider) {
    return new UserDataRepository_Factory(userDataStoreFactoryProvider);
  }
}
