/*
 * Dagger Factory that constructs an EntityLocalDataSource from the AppDataOperatorsImpl provider.
 */
package net.pelsator.app.data.entity.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class EntityLocalDataSource_Factory implements Factory<EntityLocalDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  public EntityLocalDataSource_Factory(
          Provider<AppDataOperatorsImpl> appDataOperatorsProvider)  {
    // Checked only when assertions are enabled.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }
  @Override
  public EntityLocalDataSource get() {
    // Each call builds a new data source, which takes the DaoSession of whatever
    // AppDataOperatorsImpl the provider returns.
    return new EntityLocalDataSource(appDataOperatorsProvider.get());
  }
  public static Factory<EntityLocalDataSource> create(
          Provider<AppDataOperatorsImpl> appDataOperatorsProvider)  {
    return new EntityLocalDataSource_Factory(appDataOperatorsProvider);
  }
}
