/*
 * Dagger factory that builds a new LoginPageRepository from the current UserDataStoreFactory
 * provider value on each get().
 */
package net.pelsator.app.data.repository.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.user.UserDataStoreFactory;

public final class LoginPageRepository_Factory implements Factory<LoginPageRepository> {
  private final Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

  public LoginPageRepository_Factory(
      Provider<UserDataStoreFactory> userDataStoreFactoryProvider) {
    // Checked only when JVM assertions are enabled.
    assert userDataStoreFactoryProvider != null;
    this.userDataStoreFactoryProvider = userDataStoreFactoryProvider;
  }

  @Override
  public LoginPageRepository get() {
    return new LoginPageRepository(userDataStoreFactoryProvider.get());
  }

  /**
   * Wraps the provider and defers resolving it to get().
   */
  public static Factory<LoginPageRepository> create(
      Provider<UserDataStoreFactory> userDataStoreFactoryProvider) {
    return new LoginPageRepository_Factory(userDataStoreFactoryProvider);
  }
}
