/*
 * Produces an IProjectsRepository by pulling a ProjectsDataRepository from the stored provider and
 * passing it through ProjectsModule.provideProjectRepository. Construction only records the two
 * references; every get() repeats the lookup.
 */
package net.pelsator.app.phone.di.projects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.projects.ProjectsDataRepository;
import net.pelsator.app.domain.repository.projects.IProjectsRepository;

public final class ProjectsModule_ProvideProjectRepositoryFactory implements Factory<IProjectsRepository> {
  private final ProjectsModule module;
  private final Provider<ProjectsDataRepository> projectsDataRepositoryProvider;

  public ProjectsModule_ProvideProjectRepositoryFactory(ProjectsModule module, Provider<ProjectsDataRepository> projectsDataRepositoryProvider) {  
    // Enforced only with assertions enabled, so in a normal run a null slips through to get().
    assert module != null;
    this.module = module;
    assert projectsDataRepositoryProvider != null;
    this.projectsDataRepositoryProvider = projectsDataRepositoryProvider;
  }

  @Override
  public IProjectsRepository get() {  
    // A null returned by the module method is turned into a NullPointerException carrying this
    // message rather than being handed to the caller.
    return Preconditions.checkNotNull(
        module.provideProjectRepository(projectsDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProjectsRepository> create(ProjectsModule module, Provider<ProjectsDataRepository> projectsDataRepositoryProvider) {  
    return new ProjectsModule_ProvideProjectRepositoryFactory(module, projectsDataRepositoryProvider);
  }
}
