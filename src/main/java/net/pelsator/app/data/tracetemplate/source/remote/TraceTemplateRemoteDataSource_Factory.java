/*
 * Builds TraceTemplateRemoteDataSource instances for Dagger. create wraps a Provider of
 * AppDataOperatorsImpl, and each get() asks that provider for its current value and constructs a
 * new data source, so this factory never hands out a shared instance.
 */
package net.pelsator.app.data.tracetemplate.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class TraceTemplateRemoteDataSource_Factory implements Factory<TraceTemplateRemoteDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public TraceTemplateRemoteDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    // This check runs only when JVM assertions are enabled.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public TraceTemplateRemoteDataSource get() {  
    return new TraceTemplateRemoteDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<TraceTemplateRemoteDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    return new TraceTemplateRemoteDataSource_Factory(appDataOperatorsProvider);
  }
}
