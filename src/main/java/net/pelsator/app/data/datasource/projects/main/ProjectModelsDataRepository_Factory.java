/*
 * Supplies ProjectModelsDataRepository instances for dependency injection. create wraps a provider
 * of the app data operators. Every get call asks the provider again and constructs a new
 * repository, which in turn builds its own local data source.
 */
package net.pelsator.app.data.datasource.projects.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class ProjectModelsDataRepository_Factory implements Factory<ProjectModelsDataRepository> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public ProjectModelsDataRepository_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  public static ProjectModelsDataRepository_Factory create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new ProjectModelsDataRepository_Factory(appDataOperatorsProvider);
  }

  @Override
  public ProjectModelsDataRepository get() {  
    return new ProjectModelsDataRepository(appDataOperatorsProvider.get());
  }

}
