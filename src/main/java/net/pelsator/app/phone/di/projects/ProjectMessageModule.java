/*
 * Binds the project-messages repository and use-case interfaces to their concrete classes for
 * fragment-scoped injection. Each @Provides method returns its argument unchanged, so the concrete
 * type's own injectable constructor decides how the instance is built.
 */
package net.pelsator.app.phone.di.projects;

import dagger.Provides;

import net.pelsator.app.data.repository.projects.ProjectMessagesRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.projects.ProjectMessagesUseCase;
import net.pelsator.app.domain.repository.projects.IProjectMessagesRepository;
import net.pelsator.base.PerFragment;

@dagger.Module
public class ProjectMessageModule {

    @Provides
    @PerFragment
    IProjectMessagesRepository provideProjectRepository(
            ProjectMessagesRepository repository) {
        return repository;
    }
    @Provides
    @PerFragment
    ParametersUseCase provideProjectMessagesUseCase(
            ProjectMessagesUseCase useCase){
        return useCase;
    }
}
