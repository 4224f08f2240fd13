/*
 * Creates a ProjectDataCleanPresenter on each get call, passing the ParametersUseCase its provider
 * returns then; create is a static shorthand. This provider is unqualified, unlike the named use
 * case providers of the other presenters.
 */
package net.pelsator.app.phone.modules.user.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;

public final class ProjectDataCleanPresenter_Factory implements Factory<ProjectDataCleanPresenter> {
  private final Provider<ParametersUseCase> dateCleanUseCaseProvider;

  public ProjectDataCleanPresenter_Factory(
      Provider<ParametersUseCase> dateCleanUseCaseProvider) {
    // A null provider is caught only when assertions are enabled.
    assert dateCleanUseCaseProvider != null;
    this.dateCleanUseCaseProvider = dateCleanUseCaseProvider;
  }

  @Override
  public ProjectDataCleanPresenter get() {    
    return new ProjectDataCleanPresenter(dateCleanUseCaseProvider.get());
  }

  public static Factory<ProjectDataCleanPresenter> create(
      Provider<ParametersUseCase> dateCleanUseCaseProvider) {  
    return new ProjectDataCleanPresenter_Factory(dateCleanUseCaseProvider);
  }
}
