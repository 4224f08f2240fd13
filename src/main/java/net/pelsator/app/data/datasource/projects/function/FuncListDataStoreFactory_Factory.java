/*
 * Supplies FuncListDataStoreFactory instances for dependency injection. create wraps a provider of
 * the app data operators. Each get call asks that provider for the operators and builds a fresh
 * factory object, so nothing is cached here.
 */
package net.pelsator.app.data.datasource.projects.function;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class FuncListDataStoreFactory_Factory implements Factory<FuncListDataStoreFactory> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public FuncListDataStoreFactory_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  public static FuncListDataStoreFactory_Factory create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new FuncListDataStoreFactory_Factory(appDataOperatorsProvider);
  }

  @Override
  public FuncListDataStoreFactory get() {  
    return new FuncListDataStoreFactory(appDataOperatorsProvider.get());
  }

}
