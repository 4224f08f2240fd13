/*
 * Supplies TraceStateRemoteDataSource instances for dependency injection. Each get() asks the
 * provider for the data operators and builds a new remote source around them, and create() is a
 * static shortcut to the constructor.
 */
package net.pelsator.app.data.tracestate.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class TraceStateRemoteDataSource_Factory
    implements Factory<TraceStateRemoteDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public TraceStateRemoteDataSource_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    // Runs only when assertions are enabled; otherwise a null provider shows up at the first
    // get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public TraceStateRemoteDataSource get() {
    return new TraceStateRemoteDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<TraceStateRemoteDataSource> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new TraceStateRemoteDataSource_Factory(appDataOperatorsProvider);
  }
}
