/*
 * Dagger factory that builds a new UsersLocalDataSource on each get() call, reading the operators
 * object from its provider at that moment and not when the factory is built. The constructor's
 * non-null check on the provider runs only when assertions are enabled.
 */
package net.pelsator.basebusiness.model.user.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class UsersLocalDataSource_Factory implements Factory<UsersLocalDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public UsersLocalDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public UsersLocalDataSource get() {
    return new UsersLocalDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<UsersLocalDataSource> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new UsersLocalDataSource_Factory(appDataOperatorsProvider);
  }
}
