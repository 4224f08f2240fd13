/*
 * Supplies TaskInfoDataStoreFactory instances for dependency injection. It keeps only a provider
 * of AppDataOperatorsImpl, and on every get() it pulls a value from that provider and builds a new
 * factory, so nothing is cached here.
 */
package net.pelsator.app.data.datasource.tasks.taskinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class TaskInfoDataStoreFactory_Factory implements Factory<TaskInfoDataStoreFactory> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public TaskInfoDataStoreFactory_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider is stored and
    // fails later in get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public TaskInfoDataStoreFactory get() {
    return new TaskInfoDataStoreFactory(appDataOperatorsProvider.get());
  }

  public static Factory<TaskInfoDataStoreFactory> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new TaskInfoDataStoreFactory_Factory(appDataOperatorsProvider);
  }
}
