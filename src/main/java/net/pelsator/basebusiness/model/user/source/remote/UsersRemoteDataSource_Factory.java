/*
 * Dagger factory that returns a new UsersRemoteDataSource on every get(), passing in whatever the
 * operators provider yields at that moment. The constructor's non-null assertion on the provider
 * only runs when Java assertions are enabled.
 */
package net.pelsator.basebusiness.model.user.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class UsersRemoteDataSource_Factory implements Factory<UsersRemoteDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public UsersRemoteDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public UsersRemoteDataSource get() {
    return new UsersRemoteDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<UsersRemoteDataSource> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new UsersRemoteDataSource_Factory(appDataOperatorsProvider);
  }
}
