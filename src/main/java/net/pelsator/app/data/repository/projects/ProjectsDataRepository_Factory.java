/*
 * A Dagger Factory for ProjectsDataRepository with providers for the app cache and the lower-level
 * projects repository. Each get() takes one value from each provider and passes them, cache first,
 * to a new ProjectsDataRepository.
 */
package net.pelsator.app.data.repository.projects;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.projects.ProjectsRepository;
import net.pelsator.base.global.AppBaseCache;

public final class ProjectsDataRepository_Factory implements Factory<ProjectsDataRepository> {
  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled.
   */
  public ProjectsDataRepository_Factory(
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert projectsRepositoryProvider != null;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  /**
   * Argument order follows the constructor: the cache comes before the projects repository.
   */
  @Override
  public ProjectsDataRepository get() {
    return new ProjectsDataRepository(appBaseCacheProvider.get(), projectsRepositoryProvider.get());
  }

  /**
   * Static entry point that returns a new factory holding the two providers.
   */
  public static Factory<ProjectsDataRepository> create(
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    return new ProjectsDataRepository_Factory(appBaseCacheProvider, projectsRepositoryProvider);
  }
}
