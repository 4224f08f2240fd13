/*
 * Supplies a UsersDataSource by passing the instance from remoteDataSourceProvider to the module's
 * provideUsersRemoteDataSource on each get() call.
 */
package net.pelsator.app.phone.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;

public final class UserModule_ProvideUsersRemoteDataSourceFactory
    implements Factory<UsersDataSource> {
  private UserModule module;

  private Provider<UsersRemoteDataSource> remoteDataSourceProvider;

  public UserModule_ProvideUsersRemoteDataSourceFactory(
      UserModule module, Provider<UsersRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UsersDataSource get() {
    // A null from the module is rejected with this message instead of being handed on to whoever
    // injected the data source.
    return Preconditions.checkNotNull(
        module.provideUsersRemoteDataSource(remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
