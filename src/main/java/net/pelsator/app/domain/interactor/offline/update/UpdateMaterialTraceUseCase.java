/*
 * Connects the material trace repository to the use case flow. Calling the no-argument build
 * refreshes the traces through updateMaterialTraces(). Calling with DATA_DELETE clears them, and
 * any other action produces an empty observable that completes without items.
 */
package net.pelsator.app.domain.interactor.offline.update;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.offline.update.IUpdateMaterialTraces;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class UpdateMaterialTraceUseCase extends ParametersUseCase{
    private IUpdateMaterialTraces updateMaterialTraces;

    @Inject
    public UpdateMaterialTraceUseCase(IThreadExecutor IThreadExecutor, IPostExecutionThread IPostExecutionThread, IUpdateMaterialTraces updateMaterialTraces) {
        super(IThreadExecutor, IPostExecutionThread);
        this.updateMaterialTraces = updateMaterialTraces;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
        // A null action throws NullPointerException at this switch. Only DATA_DELETE reaches the
        // repository; every other constant, for example ACTION_CONFIRM, ends in the default
        // branch.
        switch (actionEnums){
            case DATA_DELETE:
                return updateMaterialTraces.clearMaterialTraces();
            default:
                return Observable.empty();
        }
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return updateMaterialTraces.updateMaterialTraces();
    }
}
