/*
 * Dagger factory for CleanDataRepositoryImpl. It holds providers for the data operators and the
 * projects and models repositories, and builds a new instance from their current values on each
 * get().
 */
package net.pelsator.app.data.repository.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.projects.ProjectsRepository;
import net.pelsator.app.data.model.ModelsRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class CleanDataRepositoryImpl_Factory implements Factory<CleanDataRepositoryImpl> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  private final Provider<ModelsRepository> modelsRepositoryProvider;

  public CleanDataRepositoryImpl_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ModelsRepository> modelsRepositoryProvider) {
    // These null checks are asserts, so they run only with JVM assertions enabled.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert projectsRepositoryProvider != null;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    assert modelsRepositoryProvider != null;
    this.modelsRepositoryProvider = modelsRepositoryProvider;
  }

  /**
   * Resolves all three providers on every call. Sharing depends on the providers' scoping.
   */
  @Override
  public CleanDataRepositoryImpl get() {
    return new CleanDataRepositoryImpl(
        appDataOperatorsProvider.get(),
        projectsRepositoryProvider.get(),
        modelsRepositoryProvider.get());
  }

  /**
   * Only wraps the providers and resolves nothing until get() is called.
   */
  public static Factory<CleanDataRepositoryImpl> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<ProjectsRepository> projectsRepositoryProvider,
      Provider<ModelsRepository> modelsRepositoryProvider) {
    return new CleanDataRepositoryImpl_Factory(
        appDataOperatorsProvider, projectsRepositoryProvider, modelsRepositoryProvider);
  }
}
