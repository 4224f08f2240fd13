/*
 * Turns a UsersLocalDataSource from its provider into a UsersDataSource via
 * SheetModule.provideUsersLocalDataSource whenever get() runs, throwing if the module yields null.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;

public final class SheetModule_ProvideUsersLocalDataSourceFactory implements Factory<UsersDataSource> {
  private Provider<UsersLocalDataSource> localDataSourceProvider;

  private SheetModule module;

  public SheetModule_ProvideUsersLocalDataSourceFactory(
      SheetModule module, Provider<UsersLocalDataSource> localDataSourceProvider) {
    // Stored unchecked, so a null module or provider leads to NullPointerException on the first
    // get().
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static Factory<UsersDataSource> create(
      SheetModule module, Provider<UsersLocalDataSource> localDataSourceProvider) {
    return new SheetModule_ProvideUsersLocalDataSourceFactory(module, localDataSourceProvider);
  }

  @Override
  public UsersDataSource get() {
    // The message below is what the NullPointerException carries when the module method returns
    // null.
    return Preconditions.checkNotNull(
        module.provideUsersLocalDataSource(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
