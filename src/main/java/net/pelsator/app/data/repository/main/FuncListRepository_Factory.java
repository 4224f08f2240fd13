/*
 * Builds FuncListRepository instances for dependency injection from two Provider objects, one for
 * AppDataOperatorsImpl and one for FuncListDbDataStoreImpl. create only wraps the providers, and
 * each get call asks both providers again and constructs a new repository from their values in
 * constructor order.
 */
package net.pelsator.app.data.repository.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.projects.function.FuncListDbDataStoreImpl;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class FuncListRepository_Factory implements Factory<FuncListRepository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<FuncListDbDataStoreImpl> funcListDbDataStoreProvider;

  public FuncListRepository_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<FuncListDbDataStoreImpl> funcListDbDataStoreProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, inside get.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert funcListDbDataStoreProvider != null;
    this.funcListDbDataStoreProvider = funcListDbDataStoreProvider;
  }

  @Override
  public FuncListRepository get() {  
    return new FuncListRepository(appDataOperatorsProvider.get(), funcListDbDataStoreProvider.get());
  }

  public static Factory<FuncListRepository> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<FuncListDbDataStoreImpl> funcListDbDataStoreProvider) {  
    return new FuncListRepository_Factory(appDataOperatorsProvider, funcListDbDataStoreProvider);
  }
}
