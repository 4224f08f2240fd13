/*
 * Dagger factory for ProjectMessagesPresenter: it holds a provider of the single ParametersUseCase
 * dependency and builds a new presenter from it on each get() call, with create() as a static
 * shorthand for the constructor.
 */
package net.pelsator.app.phone.modules.projects.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class ProjectMessagesPresenter_Factory implements Factory<ProjectMessagesPresenter> {
  private final Provider<ParametersUseCase> projectMessagesUseCaseProvider;

  public ProjectMessagesPresenter_Factory(
      Provider<ParametersUseCase> projectMessagesUseCaseProvider) {
    // Checked only when assertions are enabled.
    assert projectMessagesUseCaseProvider != null;
    this.projectMessagesUseCaseProvider = projectMessagesUseCaseProvider;
  }

  @Override
  public ProjectMessagesPresenter get() {
    return new ProjectMessagesPresenter(projectMessagesUseCaseProvider.get());
  }

  public static Factory<ProjectMessagesPresenter> create(
      Provider<ParametersUseCase> projectMessagesUseCaseProvider) {
    return new ProjectMessagesPresenter_Factory(projectMessagesUseCaseProvider);
  }
}
