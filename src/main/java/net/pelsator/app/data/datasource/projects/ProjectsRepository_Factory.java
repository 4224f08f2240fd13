/*
 * Dagger factory for ProjectsRepository. It holds providers for network status and for the remote
 * and local project sources. Each get() call asks every provider for a value and builds a new
 * repository from them, so repeated calls return separate repository objects.
 */
package net.pelsator.app.data.datasource.projects;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.projects.source.local.ProjectsLocalDataSource;
import net.pelsator.app.data.datasource.projects.source.remote.ProjectsRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

public final class ProjectsRepository_Factory implements Factory<ProjectsRepository> {

  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<ProjectsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ProjectsLocalDataSource> localDataSourceProvider;

  public ProjectsRepository_Factory(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<ProjectsRemoteDataSource> remoteDataSourceProvider,
      Provider<ProjectsLocalDataSource> localDataSourceProvider) {
    // These null checks take effect only when assertions are enabled in the JVM.
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProjectsRepository get() {
    // Arguments follow the repository constructor's order: network status, remote source, local
    // source.
    return new ProjectsRepository(
        appNetStatusProvider.get(),
        remoteDataSourceProvider.get(),
        localDataSourceProvider.get());
  }

  /**
   * Static shortcut that wraps the three providers in a new factory.
   */
  public static Factory<ProjectsRepository> create(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<ProjectsRemoteDataSource> remoteDataSourceProvider,
      Provider<ProjectsLocalDataSource> localDataSourceProvider) {
    return new ProjectsRepository_Factory(appNetStatusProvider, remoteDataSourceProvider, localDataSourceProvider);
  }
}
