/*
 * Reads or writes the model setting info through the setting repository, choosing by action type.
 * DATA_CREATE sends the inherited parameterObject, a BoModelSetInfo, to be stored, while DATA_READ
 * fetches the current setting with no input. The no-argument build is always empty.
 */
package net.pelsator.app.domain.interactor.model;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.models.BoModelSetInfo;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.model.IModelSettingRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * Business logic class use case of model setting data.
 *
 */

public class ModelSettingUseCase extends ParametersUseCase<BoModelSetInfo> {

    private IModelSettingRepository modelSettingRepository;

    @Inject
    public ModelSettingUseCase(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,
                               IModelSettingRepository modelSettingRepository) {
        super(threadExecutor, postExecutionThread);
        this.modelSettingRepository = modelSettingRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;
        switch (actionType) {
            case DATA_CREATE:
                // parameterObject is read when the observable is built, so it must be set on the
                // use case before building for DATA_CREATE.
                observable = modelSettingRepository.setModelSetInfo(parameterObject);
                break;

            case DATA_READ:
                observable = modelSettingRepository.getModelSetInfo();
                break;

            default:
                // Other actions produce a stream that completes without emitting.
                observable = Observable.empty();
                break;
        }
        return observable;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.empty();
    }
}
