/*
 * Returns a ParametersUseCase by asking the stored provider for a ProjectsUseCase and passing it
 * through ProjectsModule.provideProjectsUseCase. The constructor and create just keep the
 * references, and each get() repeats the lookup without caching.
 */
package net.pelsator.app.phone.di.projects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.projects.ProjectsUseCase;

public final class ProjectsModule_ProvideProjectsUseCaseFactory implements Factory<ParametersUseCase> {
  private final ProjectsModule module;
  private final Provider<ProjectsUseCase> projectsUseCaseProvider;

  public ProjectsModule_ProvideProjectsUseCaseFactory(ProjectsModule module, Provider<ProjectsUseCase> projectsUseCaseProvider) {  
    assert module != null;
    this.module = module;
    assert projectsUseCaseProvider != null;
    this.projectsUseCaseProvider = projectsUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {  
    // If the module method yields null, checkNotNull throws NullPointerException with the given
    // message instead of returning it.
    return Preconditions.checkNotNull(
        module.provideProjectsUseCase(projectsUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(ProjectsModule module, Provider<ProjectsUseCase> projectsUseCaseProvider) {  
    return new ProjectsModule_ProvideProjectsUseCaseFactory(module, projectsUseCaseProvider);
  }
}
