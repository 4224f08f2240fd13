package net.pelsator.app.domain.interactor.model;

import android.os.Bundle;
import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.model.IModelReadyRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * Business logic class use case of model ready info data.
 *
 */

public class ModelReadyUseCase extends ParametersUseCase<Bundle> {

    private IModelReadyRepository modelReadyRepository;

    @Inject
    public ModelReadyUseCase(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,
                             IModelReadyRepository modelReadyRepository) {
        super(threadExecutor, postExecutionThread);
        this.modelReadyRepository = modelReadyRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        switch (actionType) {
            case DATA_READ:
                // The repository's observable carries the ready info to subscribers through this
                // stream.
                return modelReadyRepository.getReadyInfo(parameterObject);
            default:
                break;
        }
        // Every other action yields an empty observable that completes without
        // items.
        return Observable.empty();
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.empty();
    }
}
