/*
 * Exposes two offline upload operations as RxJava Observables selected by action. DATA_READ asks
 * the repository for the count of offline records, DATA_UPLOAD sends the offline data, and any
 * other action yields an empty Observable. The no-argument builder behaves like DATA_READ, so a
 * plain build reads the count.
 */
package net.pelsator.app.domain.interactor.offline.upload;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.offline.upload.IOfflineUploadRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * Reads the number of offline records or uploads the offline data.
 */
public class OfflineUploadUseCase extends ParametersUseCase {
    /**
     * Set once by the constructor; every non-empty Observable this class returns comes from it.
     */
    private IOfflineUploadRepository offlineUploadRepository;

    @Inject
    public OfflineUploadUseCase(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, IOfflineUploadRepository offlineUploadRepository) {
        super(threadExecutor, postExecutionThread);
        this.offlineUploadRepository = offlineUploadRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;
        // An action other than DATA_READ or DATA_UPLOAD, for example DATA_DELETE, builds an
        // Observable that completes without emitting.
        switch (actionType) {
            case DATA_READ:
                observable = offlineUploadRepository.getOfflineNum();
                break;
            case DATA_UPLOAD:
                observable = offlineUploadRepository.uploadData();
                break;
            default:
                // The default branch is last, so its missing break does not change the result.
                observable = Observable.empty();
        }
        return observable;
    }

    /**
     * Building without an action reads the offline record count, the same call as DATA_READ.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return offlineUploadRepository.getOfflineNum();
    }
}
