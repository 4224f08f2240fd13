/*
 * Use case that resolves scanned selection set ids through the repository. DATA_READ asks for
 * selection set info and DATA_SEARCH for base entity info, both from the inherited
 * parameterObject. Other actions and the no-argument build give an empty Observable.
 */
package net.pelsator.app.domain.interactor.qrcode;

import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.qrcode.IScanResultRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * @brief 扫描结果UseCase
 * @details 从扫码的选择集Id s 获取相对应的选择集
 */

public class ScanResultUseCase extends ParametersUseCase<List<String>> {
    /**
     * Supplies both lookups; it is set once in the constructor.
     */
    private IScanResultRepository scanResultRepository;

    @Inject
    public ScanResultUseCase(IThreadExecutor threadExecutor,
                             IPostExecutionThread postExecutionThread,
                             IScanResultRepository scanResultRepository) {
        super(threadExecutor, postExecutionThread);
        this.scanResultRepository = scanResultRepository;
    }


    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
        // Default for actions the switch does not handle; it completes without emitting.
        Observable observable = Observable.empty();
        switch (actionEnums) {
            case DATA_READ:
                observable = scanResultRepository.getSelectionSetInfo(parameterObject);
                break;
            case DATA_SEARCH:
                // The same parameterObject that DATA_READ uses is sent here, so one id list serves
                // both lookups.
                observable = scanResultRepository.getBaseEntityInfo(parameterObject);

        }
        return observable;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Callers must use the action-based build to reach the repository.
        return Observable.empty();
    }
}
