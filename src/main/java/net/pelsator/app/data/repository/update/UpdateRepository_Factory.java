/*
 * Dagger factory for UpdateRepository. It keeps one Provider per constructor dependency, and each
 * get() call pulls a value from every provider and builds a new UpdateRepository.
 */
package net.pelsator.app.data.repository.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.projects.ProjectsRepository;
import net.pelsator.app.data.datasource.structures.StructureRepository;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

public final class UpdateRepository_Factory implements Factory<UpdateRepository> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<StructureRepository> structureRepositoryProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  public UpdateRepository_Factory(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<StructureRepository> structureRepositoryProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later, inside get().
    assert usersRepositoryProvider != null;
    this.usersRepositoryProvider = usersRepositoryProvider;
    assert structureRepositoryProvider != null;
    this.structureRepositoryProvider = structureRepositoryProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert projectsRepositoryProvider != null;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  /**
   * A new UpdateRepository is built on every call. Whether the five dependencies are shared
   * between instances depends on how each provider is scoped, not on this factory.
   */
  @Override
  public UpdateRepository get() {
    return new UpdateRepository(
        usersRepositoryProvider.get(),
        structureRepositoryProvider.get(),
        appBaseCacheProvider.get(),
        projectsRepositoryProvider.get(),
        appNetStatusProvider.get());
  }

  /**
   * Static entry point that only wraps the five providers. Nothing is resolved until get() is
   * called.
   */
  public static Factory<UpdateRepository> create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<StructureRepository> structureRepositoryProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    return new UpdateRepository_Factory(
        usersRepositoryProvider,
        structureRepositoryProvider,
        appBaseCacheProvider,
        projectsRepositoryProvider,
        appNetStatusProvider);
  }
}
