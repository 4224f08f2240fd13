/*
 * Builds the RxJava Observable that fetches QR codes for the ids held in the inherited
 * parameterObject, choosing the repository call by action type. DATA_READ and the no-argument
 * build both read.
 */
package net.pelsator.app.domain.interactor.uhf;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.uhf.IUHFRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class UHFUseCase extends ParametersUseCase<ArrayList<String>> {
    private IUHFRepository iuhfRepository;
    @Inject
    public UHFUseCase(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, IUHFRepository iuhfRepository){
        super(threadExecutor, postExecutionThread);
        this.iuhfRepository = iuhfRepository;
    }
    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;
        // Only DATA_READ reaches the repository. Other actions get Observable.empty(), which
        // completes without emitting, so subscribers see onCompleted and no data.
        switch (actionType){
            case DATA_READ:
                observable = iuhfRepository.getQrCodesByQrIds(parameterObject);
                break;
            default:
                observable = Observable.empty();
        }
        return observable;
    }
    @Override
    protected Observable buildUseCaseObservable() {
        // Makes the same call as the DATA_READ branch, so parameterObject must hold the id list
        // before either build runs.
        return iuhfRepository.getQrCodesByQrIds(parameterObject);
    }
}
