/*
 * Supplies SheetLocalDataSource objects to Dagger. Each get() call pulls an AppDataOperatorsImpl
 * from the stored provider and builds a new SheetLocalDataSource, so nothing is cached here.
 * create() wraps a provider in this factory.
 */
package net.pelsator.app.data.sheet.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class SheetLocalDataSource_Factory implements Factory<SheetLocalDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public SheetLocalDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, in get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public SheetLocalDataSource get() {
    return new SheetLocalDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<SheetLocalDataSource> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new SheetLocalDataSource_Factory(appDataOperatorsProvider);
  }
}
