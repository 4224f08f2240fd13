/*
 * Builds a new MaterialRemoteDataSource on each get(), taking an AppDataOperatorsImpl from the
 * injected provider at that moment. create() wraps a provider in this factory.
 */
package net.pelsator.app.data.material.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class MaterialRemoteDataSource_Factory implements Factory<MaterialRemoteDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public MaterialRemoteDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    // This null check is an assert, so it runs only when assertions are enabled.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public MaterialRemoteDataSource get() {  
    return new MaterialRemoteDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<MaterialRemoteDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    return new MaterialRemoteDataSource_Factory(appDataOperatorsProvider);
  }
}
