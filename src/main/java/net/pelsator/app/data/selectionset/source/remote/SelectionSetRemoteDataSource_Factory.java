/*
 * Supplies SelectionSetRemoteDataSource instances for Dagger. Each get() builds a new instance
 * from whatever AppDataOperatorsImpl the stored provider returns at that moment.
 */
package net.pelsator.app.data.selectionset.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class SelectionSetRemoteDataSource_Factory implements Factory<SelectionSetRemoteDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public SelectionSetRemoteDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    // The assert only runs when Java assertions are enabled. Otherwise a null provider fails
    // later, inside get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public SelectionSetRemoteDataSource get() {
    return new SelectionSetRemoteDataSource(appDataOperatorsProvider.get());
  }

  /**
   * A static shortcut that wraps the constructor, so callers can obtain the factory as a Factory.
   */
  public static Factory<SelectionSetRemoteDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new SelectionSetRemoteDataSource_Factory(appDataOperatorsProvider);
  }
}
