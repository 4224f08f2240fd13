/*
 * Supplies TraceTemplateLocalDataSource instances, each built from the AppDataOperatorsImpl the
 * provider returns.
 */
package net.pelsator.app.data.tracetemplate.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class TraceTemplateLocalDataSource_Factory implements Factory<TraceTemplateLocalDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public TraceTemplateLocalDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    // The assert checks for a null provider only when assertions are enabled.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public TraceTemplateLocalDataSource get() {
    // Every call constructs a new data source, which takes its DAO session from the operators at
    // that moment.
    return new TraceTemplateLocalDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<TraceTemplateLocalDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new TraceTemplateLocalDataSource_Factory(appDataOperatorsProvider);
  }
}
