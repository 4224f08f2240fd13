/*
 * Supplies ProjectModelsLocalDataSource instances for dependency injection. Unlike the other
 * factories here, it offers no static create method, so callers use the constructor, and each get
 * builds a new source.
 */
package net.pelsator.app.data.datasource.projects.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class ProjectModelsLocalDataSource_Factory implements Factory<ProjectModelsLocalDataSource> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public ProjectModelsLocalDataSource_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public ProjectModelsLocalDataSource get() {  
    return new ProjectModelsLocalDataSource(appDataOperatorsProvider.get());
  }

}
