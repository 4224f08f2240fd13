package com.pelsator.ibim_sheet.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;

/**
 * Factory with no constructor; module and provider stay null, so get throws unless both are set
 * first.
 */
public final class CommonActivityModule_ProvideUsersLocalDataSourceFactory
    implements Factory<UsersDataSource> {
  private CommonActivityModule module;
  private Provider<UsersLocalDataSource> localDataSourceProvider;

  @Override
  public UsersDataSource get() {
    return Preconditions.checkNotNull(
        module.provideUsersLocalDataSource(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
