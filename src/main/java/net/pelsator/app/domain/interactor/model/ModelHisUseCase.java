/*
 * Exposes model history from the history repository: the no-argument build reads the stored
 * history, and the action-typed build clears it only for DATA_DELETE. No values from the inherited
 * parameter fields are read.
 */
package net.pelsator.app.domain.interactor.model;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.model.IModelHisDataRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * Business logic class use case of model history data.
 *
 */

public class ModelHisUseCase extends ParametersUseCase {

    private IModelHisDataRepository modelHisDataRepository;

    @Inject
    public ModelHisUseCase(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,
                           IModelHisDataRepository modelHisDataRepository) {
        super(threadExecutor, postExecutionThread);
        this.modelHisDataRepository = modelHisDataRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        // Any action other than DATA_DELETE gives an empty stream that completes without items, so
        // reading history must go through the no-argument build.
        return (actionType == ActionEnums.DATA_DELETE) ? modelHisDataRepository.clearModelHisData() : Observable.empty();
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return modelHisDataRepository.getBoModelHisData();
    }
}
