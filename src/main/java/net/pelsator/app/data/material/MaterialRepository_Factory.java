/*
 * Dagger factory that builds a MaterialRepository from four Providers. Each get() asks every
 * provider for a value and constructs a new repository, so this class itself keeps no instance
 * between calls. create is a static shortcut for the constructor with the same arguments.
 */
package net.pelsator.app.data.material;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.material.source.local.MaterialLocalDataSource;
import net.pelsator.app.data.material.source.remote.MaterialRemoteDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class MaterialRepository_Factory implements Factory<MaterialRepository> {
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<MaterialRemoteDataSource> remoteDataSourceProvider;
  private final Provider<MaterialLocalDataSource> localDataSourceProvider;

  public MaterialRepository_Factory(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<MaterialRemoteDataSource> remoteDataSourceProvider,
      Provider<MaterialLocalDataSource> localDataSourceProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and only surfaces on the first get().
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MaterialRepository get() {
    // Argument order must match the MaterialRepository constructor: network status, app data
    // operators, remote source, local source.
    return new MaterialRepository(
        appNetStatusProvider.get(),
        appDataOperatorsProvider.get(),
        remoteDataSourceProvider.get(),
        localDataSourceProvider.get());
  }

  public static Factory<MaterialRepository> create(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<MaterialRemoteDataSource> remoteDataSourceProvider,
      Provider<MaterialLocalDataSource> localDataSourceProvider) {
    return new MaterialRepository_Factory(
        appNetStatusProvider,
        appDataOperatorsProvider,
        remoteDataSourceProvider,
        localDataSourceProvider);
  }
}
