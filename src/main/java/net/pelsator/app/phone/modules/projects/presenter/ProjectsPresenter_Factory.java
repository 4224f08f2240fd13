/*
 * Dagger factory for ProjectsPresenter: it keeps a provider of the ParametersUseCase and builds a
 * new presenter from it on every get() call, with create() wrapping the constructor.
 */
package net.pelsator.app.phone.modules.projects.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class ProjectsPresenter_Factory implements Factory<ProjectsPresenter> {
  private final Provider<ParametersUseCase> projectsUseCaseProvider;

  public ProjectsPresenter_Factory(Provider<ParametersUseCase> projectsUseCaseProvider) {
    assert projectsUseCaseProvider != null;
    this.projectsUseCaseProvider = projectsUseCaseProvider;
  }

  @Override
  public ProjectsPresenter get() {
    // A new presenter is made on each call; only the use case's sharing depends on the provider's
    // scope.
    return new ProjectsPresenter(projectsUseCaseProvider.get());
  }

  public static Factory<ProjectsPresenter> create(
      Provider<ParametersUseCase> projectsUseCaseProvider) {
    return new ProjectsPresenter_Factory(projectsUseCaseProvider);
  }
}
