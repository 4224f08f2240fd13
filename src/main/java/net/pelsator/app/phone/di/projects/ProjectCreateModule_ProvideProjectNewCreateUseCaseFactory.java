/*
 * Dagger factory that supplies the ParametersUseCase binding by getting a ProjectsUseCase from its
 * provider and passing it through ProjectCreateModule.
 */
package net.pelsator.app.phone.di.projects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.projects.ProjectsUseCase;

/**
 * The constructor sets the fields that get reads.
 */
public final class ProjectCreateModule_ProvideProjectNewCreateUseCaseFactory implements Factory<ParametersUseCase> {
  private ProjectCreateModule module;
  private Provider<ProjectsUseCase> projectsUseCaseProvider;

  /**
   * The arguments are stored without any null check, so a null module or provider only fails, as a
   * NullPointerException, on the first get.
   */
  public ProjectCreateModule_ProvideProjectNewCreateUseCaseFactory(
      ProjectCreateModule module, Provider<ProjectsUseCase> projectsUseCaseProvider) {
    this.module = module;
    this.projectsUseCaseProvider = projectsUseCaseProvider;
  }
  
  @Override
  public ParametersUseCase get() {    
    // Every get reads the provider again and rejects a null from the module with the message
    // shown.
    return Preconditions.checkNotNull(module.provideProjectNewCreateUseCase(projectsUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
