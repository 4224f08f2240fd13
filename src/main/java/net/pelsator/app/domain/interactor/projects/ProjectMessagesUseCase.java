/*
 * Use case that turns the inherited parameter map into a project message query. The no-argument
 * build hands parametersMap to the repository and returns its Observable. The action-based build
 * ignores its action and yields an empty Observable.
 */
package net.pelsator.app.domain.interactor.projects;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.projects.IProjectMessagesRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class ProjectMessagesUseCase extends ParametersUseCase {
    /**
     * Source of the message query; it is set once by the injected constructor.
     */
    private IProjectMessagesRepository projectMessagesRepository;

    @Inject
    public ProjectMessagesUseCase(IProjectMessagesRepository projectMessagesRepository,
                                  IThreadExecutor threadExecutor,
                                  IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.projectMessagesRepository=projectMessagesRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
        // Any action, DATA_READ included, gives an Observable that completes at once without
        // emitting.
        return Observable.empty();
    }

    @Override
    protected Observable buildUseCaseObservable(){
        // parametersMap comes from ParametersUseCase and is passed through unchanged.
        return projectMessagesRepository.getProjectMessages(parametersMap);
    }
}
