/*
 * Routes document work to the IUpdateDocment repository. The no-argument build runs its document
 * update. The action-based build handles only DATA_DELETE, which clears stored documents, and
 * gives an empty observable for every other action.
 */
package net.pelsator.app.domain.interactor.offline.update;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.offline.update.IUpdateDocment;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class UpdateDocmentUseCase extends ParametersUseCase{
    private IUpdateDocment updateDocment;

    @Inject
    public UpdateDocmentUseCase(IThreadExecutor IThreadExecutor, IPostExecutionThread IPostExecutionThread, IUpdateDocment updateDocment) {
        super(IThreadExecutor, IPostExecutionThread);
        this.updateDocment = updateDocment;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
        // A null action throws NullPointerException here. Any action other than DATA_DELETE, even
        // one that sounds like an update, falls to the empty observable, so updates must go
        // through the no-argument build.
        switch (actionEnums){
            case DATA_DELETE:
                return updateDocment.clearDocment();
            default:
                return Observable.empty();
        }
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return updateDocment.updateDocment();
    }
}
