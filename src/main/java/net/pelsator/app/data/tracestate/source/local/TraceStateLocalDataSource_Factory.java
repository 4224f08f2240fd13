/*
 * Supplies TraceStateLocalDataSource instances for dependency injection, passing whatever the
 * AppDataOperatorsImpl provider returns to the constructor. Each get() builds a new data source,
 * and create() is a static shortcut to the constructor.
 */
package net.pelsator.app.data.tracestate.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class TraceStateLocalDataSource_Factory
    implements Factory<TraceStateLocalDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public TraceStateLocalDataSource_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    // Checked only when assertions are enabled.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public TraceStateLocalDataSource get() {
    return new TraceStateLocalDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<TraceStateLocalDataSource> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new TraceStateLocalDataSource_Factory(appDataOperatorsProvider);
  }
}
