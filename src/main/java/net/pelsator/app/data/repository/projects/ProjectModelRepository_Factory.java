/*
 * A Dagger Factory for ProjectModelRepository that holds two providers, one for the app cache and
 * one for the operators object. Each get() takes one value from each and passes them to the
 * repository constructor, which builds its own data repository.
 */
package net.pelsator.app.data.repository.projects;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class ProjectModelRepository_Factory implements Factory<ProjectModelRepository> {
  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  /**
   * The asserts check the providers only when assertions are enabled.
   */
  public ProjectModelRepository_Factory(
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  /**
   * Builds a new repository on each call, and with it a new inner data repository.
   */
  @Override
  public ProjectModelRepository get() {
    return new ProjectModelRepository(appBaseCacheProvider.get(), appDataOperatorsProvider.get());
  }

  /**
   * Static entry point that returns a new factory around the two providers.
   */
  public static Factory<ProjectModelRepository> create(
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new ProjectModelRepository_Factory(appBaseCacheProvider, appDataOperatorsProvider);
  }
}
