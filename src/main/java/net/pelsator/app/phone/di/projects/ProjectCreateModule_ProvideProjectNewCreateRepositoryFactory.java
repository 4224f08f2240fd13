/*
 * Dagger factory that turns a ProjectsDataRepository into the IProjectsRepository binding by
 * calling ProjectCreateModule.
 */
package net.pelsator.app.phone.di.projects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.projects.ProjectsDataRepository;
import net.pelsator.app.domain.repository.projects.IProjectsRepository;

public final class ProjectCreateModule_ProvideProjectNewCreateRepositoryFactory implements Factory<IProjectsRepository> {
  private final ProjectCreateModule module;
  private final Provider<ProjectsDataRepository> projectsDataRepositoryProvider;
  
  /**
   * The two asserts reject null arguments only when assertions are enabled. Without assertions, a
   * null shows up later as a NullPointerException inside get.
   */
  public ProjectCreateModule_ProvideProjectNewCreateRepositoryFactory(ProjectCreateModule module, Provider<ProjectsDataRepository> projectsDataRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert projectsDataRepositoryProvider != null;
    this.projectsDataRepositoryProvider = projectsDataRepositoryProvider;
  }

  @Override
  public IProjectsRepository get() {    
    // The provider is read anew on each call, so whether the repository is shared depends on the
    // provider passed in or on a scoping wrapper around this factory. A null from the module stops
    // here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideProjectNewCreateRepository(projectsDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProjectsRepository> create(ProjectCreateModule module, Provider<ProjectsDataRepository> projectsDataRepositoryProvider) {  
    return new ProjectCreateModule_ProvideProjectNewCreateRepositoryFactory(module, projectsDataRepositoryProvider);
  }
}
