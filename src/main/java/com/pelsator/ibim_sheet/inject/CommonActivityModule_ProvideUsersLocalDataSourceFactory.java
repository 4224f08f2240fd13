/*
 * Dagger factory for the @Local UsersDataSource. Each get call takes a UsersLocalDataSource from
 * its provider and hands it to provideUsersLocalDataSource.
 */
package com.pelsator.ibim_sheet.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;

/**
 * Factory whose constructor sets the module and provider that get reads.
 */
public final class CommonActivityModule_ProvideUsersLocalDataSourceFactory
    implements Factory<UsersDataSource> {
  private CommonActivityModule module;
  private Provider<UsersLocalDataSource> localDataSourceProvider;

  public CommonActivityModule_ProvideUsersLocalDataSourceFactory(
      CommonActivityModule module, Provider<UsersLocalDataSource> localDataSourceProvider) {
    // These fields are assigned unchecked, so a null argument is detected only when get runs.
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public UsersDataSource get() {
    // A null binding from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideUsersLocalDataSource(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
