/*
 * Dagger factory that builds a new StructureRemoteDataSource on every get call from the
 * AppDataOperatorsImpl its provider returns. create is the static entry point, and the null assert
 * in the constructor runs only with assertions enabled.
 */
package net.pelsator.app.data.datasource.structures.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class StructureRemoteDataSource_Factory implements Factory<StructureRemoteDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public StructureRemoteDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public StructureRemoteDataSource get() {
    return new StructureRemoteDataSource(
        appDataOperatorsProvider.get());
  }

  public static Factory<StructureRemoteDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new StructureRemoteDataSource_Factory(appDataOperatorsProvider);
  }
}
