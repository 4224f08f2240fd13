/*
 * Maps the projects repository and use-case interfaces to ProjectsDataRepository and
 * ProjectsUseCase within one fragment scope, returning each argument as it is.
 */
package net.pelsator.app.phone.di.projects;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.projects.ProjectsDataRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.projects.ProjectsUseCase;
import net.pelsator.app.domain.repository.projects.IProjectsRepository;
import net.pelsator.base.PerFragment;

@dagger.Module
public class ProjectsModule {

    @Provides
    @PerFragment
    IProjectsRepository provideProjectRepository(
            ProjectsDataRepository repository) {
        return repository;
    }

    @Provides
    @Named
    @PerFragment
    ParametersUseCase provideProjectsUseCase(
            ProjectsUseCase useCase){
        return useCase;
    }

}
