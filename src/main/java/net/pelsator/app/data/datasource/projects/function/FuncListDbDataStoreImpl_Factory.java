/*
 * Supplies FuncListDbDataStoreImpl instances for dependency injection. The constructor asserts the
 * provider is non-null, a check Java runs only when assertions are enabled. Each get call pulls
 * the app data operators from the provider and builds a new data store.
 */
package net.pelsator.app.data.datasource.projects.function;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class FuncListDbDataStoreImpl_Factory implements Factory<FuncListDbDataStoreImpl> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public FuncListDbDataStoreImpl_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {  
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public FuncListDbDataStoreImpl get() {  
    return new FuncListDbDataStoreImpl(appDataOperatorsProvider.get());
  }

  public static Factory<FuncListDbDataStoreImpl> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new FuncListDbDataStoreImpl_Factory(appDataOperatorsProvider);
  }
}
