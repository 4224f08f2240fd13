/*
 * Dagger Factory that builds a TaskDetailDataStoreFactory on demand. get() asks the provider for
 * an AppDataOperatorsImpl and constructs a new factory on every call, and create() is a static
 * shortcut to the constructor.
 */
package net.pelsator.app.data.datasource.tasks.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class TaskDetailDataStoreFactory_Factory
    implements Factory<TaskDetailDataStoreFactory> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public TaskDetailDataStoreFactory_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    // This null check runs only when JVM assertions are enabled, so a null provider otherwise
    // surfaces as a NullPointerException in get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public TaskDetailDataStoreFactory get() {
    return new TaskDetailDataStoreFactory(appDataOperatorsProvider.get());
  }

  public static Factory<TaskDetailDataStoreFactory> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new TaskDetailDataStoreFactory_Factory(appDataOperatorsProvider);
  }
}
