/*
 * Dagger factory that creates a new StructureLocalDataSource on each get call, passing the
 * AppDataOperatorsImpl its provider supplies at that moment. The constructor assert checks the
 * provider for null only when assertions are enabled.
 */
package net.pelsator.app.data.datasource.structures.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class StructureLocalDataSource_Factory implements Factory<StructureLocalDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public StructureLocalDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public StructureLocalDataSource get() {
    return new StructureLocalDataSource(
        appDataOperatorsProvider.get());
  }

  public static Factory<StructureLocalDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new StructureLocalDataSource_Factory(appDataOperatorsProvider);
  }
}
