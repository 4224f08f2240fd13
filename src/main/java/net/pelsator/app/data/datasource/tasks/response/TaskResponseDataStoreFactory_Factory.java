/*
 * Dagger Factory for TaskResponseDataStoreFactory. get() pulls an AppDataOperatorsImpl from its
 * provider and builds a new factory on every call, while create() wraps the constructor for
 * component code.
 */
package net.pelsator.app.data.datasource.tasks.response;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class TaskResponseDataStoreFactory_Factory
    implements Factory<TaskResponseDataStoreFactory> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public TaskResponseDataStoreFactory_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    // This null check is active only when JVM assertions are enabled, so otherwise a null provider
    // fails later inside get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public TaskResponseDataStoreFactory get() {
    return new TaskResponseDataStoreFactory(appDataOperatorsProvider.get());
  }

  public static Factory<TaskResponseDataStoreFactory> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new TaskResponseDataStoreFactory_Factory(appDataOperatorsProvider);
  }
}
