/*
 * Dagger factory that builds UsersRepository from three Providers. It keeps the providers rather
 * than their values. Each get() call asks every provider for a fresh value and constructs a new
 * repository, so whether instances are shared depends on the providers' scopes.
 */
package net.pelsator.basebusiness.model.user.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;

public final class UsersRepository_Factory implements Factory<UsersRepository> {
  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<UsersLocalDataSource> localDataSourceProvider;

  private final Provider<UsersRemoteDataSource> remoteDataSourceProvider;

  public UsersRepository_Factory(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<UsersLocalDataSource> localDataSourceProvider,
      Provider<UsersRemoteDataSource> remoteDataSourceProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, inside get().
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UsersRepository get() {
    // Argument order must match the UsersRepository constructor: net status, then local, then
    // remote source.
    return new UsersRepository(
        appNetStatusProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as
   * Factory<UsersRepository>.
   */
  public static Factory<UsersRepository> create(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<UsersLocalDataSource> localDataSourceProvider,
      Provider<UsersRemoteDataSource> remoteDataSourceProvider) {
    return new UsersRepository_Factory(
        appNetStatusProvider, localDataSourceProvider, remoteDataSourceProvider);
  }
}
