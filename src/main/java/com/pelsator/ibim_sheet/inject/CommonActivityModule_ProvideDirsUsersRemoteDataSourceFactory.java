/*
 * Dagger factory for the @Remote UsersDataSource. Each get call pulls a UsersRemoteDataSource from
 * its provider and hands it to provideDirsUsersRemoteDataSource, which returns it as the interface
 * type.
 */
package com.pelsator.ibim_sheet.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;

/**
 * Factory whose constructor sets the module and provider that get reads.
 */
public final class CommonActivityModule_ProvideDirsUsersRemoteDataSourceFactory
    implements Factory<UsersDataSource> {
  private CommonActivityModule module;
  private Provider<UsersRemoteDataSource> remoteDataSourceProvider;

  public CommonActivityModule_ProvideDirsUsersRemoteDataSourceFactory(
      CommonActivityModule module, Provider<UsersRemoteDataSource> remoteDataSourceProvider) {
    // Stored without null checks, unlike the asserting factories, so a bad argument surfaces only
    // when get is called.
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UsersDataSource get() {
    // This throws NullPointerException with the given message if the module yields null.
    return Preconditions.checkNotNull(
        module.provideDirsUsersRemoteDataSource(remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
