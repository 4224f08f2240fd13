/*
 * Dagger module for the activity scope. It binds ProjectsUseCase to ParametersUseCase and
 * ProjectsDataRepository to IProjectsRepository, and each method returns its argument unchanged,
 * so a scoped component keeps one of each per activity.
 */
package net.pelsator.app.phone.di.projects;

import dagger.Provides;

import net.pelsator.app.data.repository.projects.ProjectsDataRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.projects.ProjectsUseCase;
import net.pelsator.app.domain.repository.projects.IProjectsRepository;
import net.pelsator.base.PerActivity;

@dagger.Module
public class ProjectCreateModule {
    @Provides
    @PerActivity
    ParametersUseCase provideProjectNewCreateUseCase(ProjectsUseCase projectsUseCase) {
        return projectsUseCase;
    }


    @Provides
    @PerActivity
    IProjectsRepository provideProjectNewCreateRepository(ProjectsDataRepository projectsRepository) {
        return projectsRepository;
    }


}
