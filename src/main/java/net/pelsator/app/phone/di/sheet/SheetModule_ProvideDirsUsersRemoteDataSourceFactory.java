/*
 * Builds a UsersDataSource by taking a UsersRemoteDataSource from its provider and passing it to
 * SheetModule.provideDirsUsersRemoteDataSource each time get() is invoked.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;

public final class SheetModule_ProvideDirsUsersRemoteDataSourceFactory implements Factory<UsersDataSource> {
  private Provider<UsersRemoteDataSource> remoteDataSourceProvider;

  private SheetModule module;

  public SheetModule_ProvideDirsUsersRemoteDataSourceFactory(
      SheetModule module, Provider<UsersRemoteDataSource> remoteDataSourceProvider) {
    // Stored without null checks, so a missing module or provider shows up as a
    // NullPointerException only on get().
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UsersDataSource get() {
    // The provider is consulted before the module method runs; a null from the module raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDirsUsersRemoteDataSource(remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsersDataSource> create(
      SheetModule module, Provider<UsersRemoteDataSource> remoteDataSourceProvider) {
    return new SheetModule_ProvideDirsUsersRemoteDataSourceFactory(module, remoteDataSourceProvider);
  }

}
