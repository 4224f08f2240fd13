/*
 * Dagger Factory for NoAssignTaskInfoDataStoreFactory that keeps one provider per constructor
 * argument. get() takes a fresh value from each provider and builds a new factory, passing the
 * values in constructor order. create() is the static entry point.
 */
package net.pelsator.app.data.datasource.tasks.taskinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class NoAssignTaskInfoDataStoreFactory_Factory
    implements Factory<NoAssignTaskInfoDataStoreFactory> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  public NoAssignTaskInfoDataStoreFactory_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<AppNetStatus> appNetStatusProvider) {
    // These asserts only fire when JVM assertions are enabled, so otherwise a null provider
    // surfaces as a NullPointerException in get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  @Override
  public NoAssignTaskInfoDataStoreFactory get() {
    return new NoAssignTaskInfoDataStoreFactory(appDataOperatorsProvider.get(), appNetStatusProvider.get());
  }

  public static Factory<NoAssignTaskInfoDataStoreFactory> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<AppNetStatus> appNetStatusProvider) {
    return new NoAssignTaskInfoDataStoreFactory_Factory(appDataOperatorsProvider, appNetStatusProvider);
  }
}
