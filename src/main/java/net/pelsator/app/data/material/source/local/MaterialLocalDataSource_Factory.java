/*
 * Dagger factory that builds a new MaterialLocalDataSource on every get call, taking an
 * AppDataOperatorsImpl from the injected provider at that moment. The static create method wraps a
 * provider in this factory.
 */
package net.pelsator.app.data.material.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class MaterialLocalDataSource_Factory implements Factory<MaterialLocalDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public MaterialLocalDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    // The null check runs only when Java assertions are enabled; otherwise a null provider would
    // fail later, at the first get call.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public MaterialLocalDataSource get() {  
    return new MaterialLocalDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<MaterialLocalDataSource> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    return new MaterialLocalDataSource_Factory(appDataOperatorsProvider);
  }
}
