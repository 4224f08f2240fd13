/*
 * Fetches the trace state list from the injected record repository for the current
 * parameterObject, with List as its type argument to ParametersUseCase. DATA_READ and the
 * parameterless build path make the same repository call. Every other action yields an empty
 * Observable.
 */
package net.pelsator.app.domain.interactor.material;

import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.material.IMaterialTraceRecodRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class MaterialTraceStateUseCase extends ParametersUseCase<List> {

    /**
     * The same repository type serves the trace record use case. Here only its state list query is
     * used.
     */
    private IMaterialTraceRecodRepository materialTraceRecodRepository;

    @Inject
    public MaterialTraceStateUseCase(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, IMaterialTraceRecodRepository materialTraceRecodRepository) {
        super(threadExecutor, postExecutionThread);
        this.materialTraceRecodRepository = materialTraceRecodRepository;
    }


    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
        Observable observable;
        switch (actionEnums) {
            case DATA_READ:
                // parameterObject is passed through without a cast or null check.
                observable = materialTraceRecodRepository.getTraceStateList(parameterObject);
                break;
            // Any action other than DATA_READ returns an Observable that completes at once with no
            // items.
            default:
                observable = Observable.empty();
                break;
        }
        return observable;
    }

    /**
     * Unlike the other use cases in this package, the parameterless path is not empty. It runs the
     * same state list query as DATA_READ, so building without an action still reaches the
     * repository.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return materialTraceRecodRepository.getTraceStateList(parameterObject);
    }
}
