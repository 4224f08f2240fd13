/*
 * Drives model info maintenance through IUpdateModelInfos. The no-argument build refreshes model
 * infos. The action-based build clears them when given DATA_DELETE and returns an empty observable
 * for every other action.
 */
package net.pelsator.app.domain.interactor.offline.update;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.offline.update.IUpdateModelInfos;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class UpdateModelInfosUseCase extends ParametersUseCase{
    private IUpdateModelInfos updateModelInfos;

    @Inject
    public UpdateModelInfosUseCase(IThreadExecutor IThreadExecutor, IPostExecutionThread IPostExecutionThread, IUpdateModelInfos updateModelInfos) {
        super(IThreadExecutor, IPostExecutionThread);
        this.updateModelInfos = updateModelInfos;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
        // A null action throws NullPointerException when this switch runs. DATA_DELETE is the only
        // action that reaches the repository, and a refresh is available only from the no-argument
        // build.
        switch (actionEnums){
            case DATA_DELETE:
                return updateModelInfos.clearModelInfos();
            default:
                return Observable.empty();
        }
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return updateModelInfos.updateModelInfos();
    }
}
