/*
 * Yields an IProjectMessagesRepository by taking a ProjectMessagesRepository from the wrapped
 * provider and handing it to ProjectMessageModule.provideProjectRepository. The constructor and
 * create only store the module and the provider, so nothing is built until get() is called.
 */
package net.pelsator.app.phone.di.projects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.projects.ProjectMessagesRepository;
import net.pelsator.app.domain.repository.projects.IProjectMessagesRepository;

public final class ProjectMessageModule_ProvideProjectRepositoryFactory implements Factory<IProjectMessagesRepository> {
  private final ProjectMessageModule module;
  private final Provider<ProjectMessagesRepository> projectMessagesRepositoryProvider;

  public ProjectMessageModule_ProvideProjectRepositoryFactory(ProjectMessageModule module, Provider<ProjectMessagesRepository> projectMessagesRepositoryProvider) {  
    // Checked only when assertions are enabled; otherwise a null module or provider shows up as an
    // exception in get().
    assert module != null;
    this.module = module;
    assert projectMessagesRepositoryProvider != null;
    this.projectMessagesRepositoryProvider = projectMessagesRepositoryProvider;
  }

  @Override
  public IProjectMessagesRepository get() {  
    // A new lookup happens on every call because nothing is kept here; a null result from the
    // module raises NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideProjectRepository(projectMessagesRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IProjectMessagesRepository> create(ProjectMessageModule module, Provider<ProjectMessagesRepository> projectMessagesRepositoryProvider) {  
    return new ProjectMessageModule_ProvideProjectRepositoryFactory(module, projectMessagesRepositoryProvider);
  }
}
