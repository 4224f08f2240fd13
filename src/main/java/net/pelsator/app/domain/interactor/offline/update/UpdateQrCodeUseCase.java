/*
 * Wraps QR code maintenance in IUpdateQrCodes. The no-argument build and the DATA_UPDATE action
 * both return updateQrCodes(). DATA_DELETE returns clearQrCodes(), and any other action gives an
 * empty observable.
 */
package net.pelsator.app.domain.interactor.offline.update;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.offline.update.IUpdateQrCodes;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class UpdateQrCodeUseCase extends ParametersUseCase{
    private IUpdateQrCodes updateQrCodes;

    @Inject
    public UpdateQrCodeUseCase(IThreadExecutor IThreadExecutor, IPostExecutionThread IPostExecutionThread, IUpdateQrCodes updateQrCodes) {
        super(IThreadExecutor, IPostExecutionThread);
        this.updateQrCodes = updateQrCodes;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
        // A null action throws NullPointerException here. For example, DATA_UPDATE and the
        // no-argument build both end in the same repository call, while ACTION_CONFIRM completes
        // empty.
        switch (actionEnums){
            case DATA_DELETE:
                return updateQrCodes.clearQrCodes();
            case DATA_UPDATE:
                return updateQrCodes.updateQrCodes();
            default:
                return Observable.empty();
        }
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return updateQrCodes.updateQrCodes();
    }
}
