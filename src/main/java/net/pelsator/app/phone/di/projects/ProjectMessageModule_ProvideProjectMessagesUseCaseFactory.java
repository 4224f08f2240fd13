/*
 * Supplies a ParametersUseCase by taking a ProjectMessagesUseCase from the wrapped provider and
 * passing it through ProjectMessageModule.provideProjectMessagesUseCase. The constructor and
 * create only store the two collaborators, and all the work happens in get().
 */
package net.pelsator.app.phone.di.projects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.projects.ProjectMessagesUseCase;

public final class ProjectMessageModule_ProvideProjectMessagesUseCaseFactory implements Factory<ParametersUseCase> {
  private final ProjectMessageModule module;
  private final Provider<ProjectMessagesUseCase> projectMessagesUseCaseProvider;

  public ProjectMessageModule_ProvideProjectMessagesUseCaseFactory(ProjectMessageModule module, Provider<ProjectMessagesUseCase> projectMessagesUseCaseProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert projectMessagesUseCaseProvider != null;
    this.projectMessagesUseCaseProvider = projectMessagesUseCaseProvider;
  }

  @Override
  public ParametersUseCase get() {  
    // Nothing is cached here, so every call asks the provider again, and a null from the module
    // method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideProjectMessagesUseCase(projectMessagesUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParametersUseCase> create(ProjectMessageModule module, Provider<ProjectMessagesUseCase> projectMessagesUseCaseProvider) {  
    return new ProjectMessageModule_ProvideProjectMessagesUseCaseFactory(module, projectMessagesUseCaseProvider);
  }
}
