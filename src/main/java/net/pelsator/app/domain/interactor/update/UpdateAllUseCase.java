/*
 * Turns an update-all request into an RxJava Observable from the update repository. Depending on
 * the action type, it reads the inherited parameterObject either as a project id string or as a
 * VoProject. Unlisted actions and the no-argument build both return an empty stream.
 */
package net.pelsator.app.domain.interactor.update;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.projects.VoProject;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.update.IUpdateRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class UpdateAllUseCase extends ParametersUseCase<Object> {

    private IUpdateRepository updateRepository;

    @Inject
    public UpdateAllUseCase(IUpdateRepository updateRepository,
                            IThreadExecutor threadExecutor,
                            IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.updateRepository = updateRepository;
    }

    @SuppressWarnings("unchecked")
    @Override protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable boProgressObservable;
        // The cast must match the action. DATA_READ_BY_ID expects a String and DATA_READ_BY_BEAN a
        // VoProject; any other type throws ClassCastException before an Observable exists.
        switch (actionType) {
            case DATA_READ_BY_ID:
                boProgressObservable = updateRepository.updateAll((String) parameterObject);
                break;
            case DATA_READ_BY_BEAN:
                boProgressObservable = updateRepository.updateAll((VoProject) parameterObject);
                break;
            default:
                boProgressObservable = Observable.empty();
                break;
        }
        return boProgressObservable;
    }

    /**
     * Completes with no items. Callers must use the action-typed build to run an update.
     */
    @Override protected Observable buildUseCaseObservable() {
        return Observable.empty();
    }
}
