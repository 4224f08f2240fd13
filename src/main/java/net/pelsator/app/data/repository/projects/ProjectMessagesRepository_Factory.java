/*
 * A Dagger Factory for ProjectMessagesRepository. It keeps providers for the store factory, the
 * app cache and the data mapper. Each get() pulls one value from each provider and calls the
 * repository constructor, whose parameter order is store factory, cache, mapper, which differs
 * from the field order in the repository itself.
 */
package net.pelsator.app.data.repository.projects;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.projects.message.ProjectMessagesStoreFactory;
import net.pelsator.app.data.entitymapper.project.ProjectMessagesDataMapper;
import net.pelsator.base.global.AppBaseCache;

public final class ProjectMessagesRepository_Factory
    implements Factory<ProjectMessagesRepository> {
  private final Provider<ProjectMessagesStoreFactory> projectMessagesStoreFactoryProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<ProjectMessagesDataMapper> projectMessagesDataMapperProvider;

  /**
   * With assertions enabled a null provider fails here; otherwise it fails only when get() calls
   * it.
   */
  public ProjectMessagesRepository_Factory(
      Provider<ProjectMessagesStoreFactory> projectMessagesStoreFactoryProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<ProjectMessagesDataMapper> projectMessagesDataMapperProvider) {
    assert projectMessagesStoreFactoryProvider != null;
    this.projectMessagesStoreFactoryProvider = projectMessagesStoreFactoryProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert projectMessagesDataMapperProvider != null;
    this.projectMessagesDataMapperProvider = projectMessagesDataMapperProvider;
  }

  /**
   * Argument order must match the repository constructor, where the cache comes before the mapper.
   */
  @Override
  public ProjectMessagesRepository get() {
    return new ProjectMessagesRepository(
        projectMessagesStoreFactoryProvider.get(),
        appBaseCacheProvider.get(),
        projectMessagesDataMapperProvider.get());
  }

  /**
   * Static entry point that returns a new factory around the given providers.
   */
  public static Factory<ProjectMessagesRepository> create(
      Provider<ProjectMessagesStoreFactory> projectMessagesStoreFactoryProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<ProjectMessagesDataMapper> projectMessagesDataMapperProvider) {
    return new ProjectMessagesRepository_Factory(
        projectMessagesStoreFactoryProvider,
        appBaseCacheProvider,
        projectMessagesDataMapperProvider);
  }
}
