/*
 * Supplies a UsersDataSource by passing the instance from localDataSourceProvider to the module's
 * provideUsersLocalDataSource on each get() call.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;

public final class UserModule_ProvideUsersLocalDataSourceFactory
    implements Factory<UsersDataSource> {
  private UserModule module;

  private Provider<UsersLocalDataSource> localDataSourceProvider;

  public UserModule_ProvideUsersLocalDataSourceFactory(
      UserModule module, Provider<UsersLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public UsersDataSource get() {
    // A null from the module is rejected with this message instead of being handed on to whoever
    // injected the data source.
    return Preconditions.checkNotNull(
        module.provideUsersLocalDataSource(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
