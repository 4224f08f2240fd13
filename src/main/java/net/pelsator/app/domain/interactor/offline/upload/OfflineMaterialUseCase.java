/*
 * Exposes the offline material upload as an RxJava Observable built by a ParametersUseCase
 * subclass. The action-based builder sends only DATA_UPLOAD to the injected repository and passes
 * it the location field. Every other action, and the no-argument builder, return an empty
 * Observable that completes without emitting anything.
 */
package net.pelsator.app.domain.interactor.offline.upload;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.offline.upload.IOfflineMaterialRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * 上传材料
 */

public class OfflineMaterialUseCase extends ParametersUseCase<String> {
    /**
     * Location handed to uploadOfflineMaterials; whatever this field holds at the moment the
     * DATA_UPLOAD Observable is built is what the repository receives.
     */
    private String location;

    /**
     * Set once by the constructor and read every time an upload Observable is built.
     */
    private IOfflineMaterialRepository offlineMaterialRepository;

    @Inject
    public OfflineMaterialUseCase(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,
                                  IOfflineMaterialRepository offlineMaterialRepository) {
        super(threadExecutor, postExecutionThread);
        this.offlineMaterialRepository = offlineMaterialRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable<ResultEnums> observable;
        // Only DATA_UPLOAD reaches the repository; for example DATA_READ falls to the default
        // branch and yields an Observable that emits nothing.
        switch (actionType) {
            case DATA_UPLOAD:
                // The repository's Observable is typed to emit ResultEnums values describing the
                // upload outcome.
                observable = offlineMaterialRepository.uploadOfflineMaterials(location);
                break;
            default:
                observable = Observable.empty();
                break;
        }
        return observable;
    }

    /**
     * Building without an action never uploads, so callers must use the action-based builder to
     * start an upload.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.empty();
    }
}
