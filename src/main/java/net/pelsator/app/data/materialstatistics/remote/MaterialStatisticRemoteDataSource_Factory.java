/*
 * Dagger factory that builds a new MaterialStatisticRemoteDataSource on every get call. It passes
 * in the AppDataOperatorsImpl that the held provider returns at that moment; create is a static
 * shortcut for the constructor.
 */
package net.pelsator.app.data.materialstatistics.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class MaterialStatisticRemoteDataSource_Factory
    implements Factory<MaterialStatisticRemoteDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public MaterialStatisticRemoteDataSource_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider surfaces only
    // when get is called.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public MaterialStatisticRemoteDataSource get() {
    // Nothing is cached, so each call yields a separate instance.
    return new MaterialStatisticRemoteDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<MaterialStatisticRemoteDataSource> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new MaterialStatisticRemoteDataSource_Factory(appDataOperatorsProvider);
  }
}
