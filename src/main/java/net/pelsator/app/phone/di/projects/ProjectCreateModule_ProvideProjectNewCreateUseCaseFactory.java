package net.pelsator.app.phone.di.projects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.projects.ProjectsUseCase;

/**
 * The fields here are never assigned, so get dereferences module while it is null.
 */
public final class ProjectCreateModule_ProvideProjectNewCreateUseCaseFactory implements Factory<ParametersUseCase> {
  private ProjectCreateModule module;
  private Provider<ProjectsUseCase> projectsUseCaseProvider;
  
  @Override
  public ParametersUseCase get() {    
    return Preconditions.checkNotNull(module.provideProjectNewCreateUseCase(projectsUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
