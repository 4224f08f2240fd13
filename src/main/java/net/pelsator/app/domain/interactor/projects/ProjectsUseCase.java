/*
 * Use case for project lists that picks a repository call by action. DATA_READ fetches projects
 * from the inherited parametersMap with the isRefresh flag. DATA_CREATE creates a project from the
 * map plus the inherited parameterObject. Any other action yields an empty Observable, and the
 * no-argument build always performs the read.
 */
package net.pelsator.app.domain.interactor.projects;

import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.projects.IProjectsRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * 项目列表UseCase
 */

public class ProjectsUseCase extends ParametersUseCase {
    /**
     * Serves both the read and the create calls below.
     */
    private IProjectsRepository projectsRepository;

    @Inject
    public ProjectsUseCase(IProjectsRepository projectsRepository,
                           IThreadExecutor threadExecutor,
                           IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.projectsRepository = projectsRepository;
    }


    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
        Observable observable = Observable.empty();
        // Switching on a null action throws NullPointerException, hence the @NonNull contract.
        switch (actionEnums) {
            case DATA_READ:
                observable = projectsRepository.getProjects(parametersMap, isRefresh);
                break;
            case DATA_CREATE:
                // parameterObject is cast to a raw List; a non-List value fails here with
                // ClassCastException, while null passes through to the repository.
                observable = projectsRepository.createNewProject(parametersMap, (List) parameterObject);
                break;
        }
        return observable;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Same call as the DATA_READ branch, so both entry points read with the current map and
        // refresh flag.
        return projectsRepository.getProjects(parametersMap, isRefresh);
    }
}
