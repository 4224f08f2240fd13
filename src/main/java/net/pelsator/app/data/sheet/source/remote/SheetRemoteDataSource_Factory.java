/*
 * Supplies SheetRemoteDataSource objects to Dagger. Each get() call pulls an AppDataOperatorsImpl
 * from the stored provider and builds a new SheetRemoteDataSource, so nothing is cached here.
 * create() wraps a provider in this factory.
 */
package net.pelsator.app.data.sheet.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class SheetRemoteDataSource_Factory implements Factory<SheetRemoteDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public SheetRemoteDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, in get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public SheetRemoteDataSource get() {
    return new SheetRemoteDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<SheetRemoteDataSource> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new SheetRemoteDataSource_Factory(appDataOperatorsProvider);
  }
}
