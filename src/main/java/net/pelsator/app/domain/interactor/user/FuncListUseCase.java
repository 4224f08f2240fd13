/*
 * Builds RxJava Observables over the function-list repository. DATA_READ loads the alive
 * functions, DATA_READ_EXPAND loads all functions, and DATA_UPDATE writes the BoFunction list held
 * in the inherited parameterObject. Other actions yield an empty stream, and the no-argument build
 * matches DATA_READ.
 */
package net.pelsator.app.domain.interactor.user;

import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.main.BoFunction;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.main.IFuncListRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class FuncListUseCase extends ParametersUseCase<List<BoFunction>> {

    private IFuncListRepository mainRepository;

    @Inject
    public FuncListUseCase(IFuncListRepository mainRepository,
                           IThreadExecutor threadExecutor,
                           IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mainRepository = mainRepository;
    }

    @Override protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable functionObservable;
        switch (actionType) {
            case DATA_READ:
                functionObservable = mainRepository.getAliveFunctionList();
                break;
            case DATA_READ_EXPAND:
                functionObservable = mainRepository.getAllFunctions();
                break;
            case DATA_UPDATE:
                // The reference held in parameterObject at build time is passed; reassigning
                // parameterObject afterwards does not affect this Observable.
                functionObservable = mainRepository.updateFunctions(parameterObject);
                break;
            default:
                functionObservable = Observable.empty();
                break;
        }
        return functionObservable;
    }

    /**
     * Same call as DATA_READ, so callers that build without an action type get the alive list.
     */
    @Override protected Observable buildUseCaseObservable() {
        return mainRepository.getAliveFunctionList();
    }
}
