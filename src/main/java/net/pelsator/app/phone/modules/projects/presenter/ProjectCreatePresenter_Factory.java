/*
 * Creates a ProjectCreatePresenter for injection from the ProjectsUseCase provider. Each get call
 * returns a new presenter.
 */
package net.pelsator.app.phone.modules.projects.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.projects.ProjectsUseCase;

public final class ProjectCreatePresenter_Factory implements Factory<ProjectCreatePresenter> {
  private final Provider<ProjectsUseCase> projectsUseCaseProvider;

  public ProjectCreatePresenter_Factory(Provider<ProjectsUseCase> projectsUseCaseProvider) {
    // With assertions off, a null provider is stored and only surfaces when get calls it.
    assert projectsUseCaseProvider != null;
    this.projectsUseCaseProvider = projectsUseCaseProvider;
  }

  @Override
  public ProjectCreatePresenter get() {
    return new ProjectCreatePresenter(projectsUseCaseProvider.get());
  }

  public static Factory<ProjectCreatePresenter> create(
      Provider<ProjectsUseCase> projectsUseCaseProvider) {
    return new ProjectCreatePresenter_Factory(projectsUseCaseProvider);
  }
}
