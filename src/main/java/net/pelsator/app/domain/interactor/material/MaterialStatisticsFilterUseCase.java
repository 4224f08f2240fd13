/*
 * Maps an action value to one of four read queries on the injected statistics filter repository
 * and returns the resulting Observable for the ParametersUseCase base to run on its thread
 * executor and post-execution thread. The repository is the only state kept here, and none of the
 * inherited parameter fields are read.
 */
package net.pelsator.app.domain.interactor.material;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.material.IMaterialStatisticsFilterRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class MaterialStatisticsFilterUseCase extends ParametersUseCase {
    private IMaterialStatisticsFilterRepository mFilterRepository;

    @Inject
    protected MaterialStatisticsFilterUseCase(IMaterialStatisticsFilterRepository filterRepository,
                                              IThreadExecutor threadExecutor,
                                              IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mFilterRepository = filterRepository;
    }

    /**
     * Each supported action calls exactly one repository getter at the moment this method runs. A
     * null actionEnums throws NullPointerException at the switch, despite the annotation.
     */
    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
        Observable observable;
        switch (actionEnums) {
            case DATA_READ:
                observable = mFilterRepository.getFilterDataList();
                break;
            case DATA_READ_EXPAND:
                observable = mFilterRepository.getStateDataList();
                break;
            case DATA_AUTH:
                observable = mFilterRepository.getFilterRole();
                break;
            case DATA_TEMPLATE:
                observable = mFilterRepository.getFilterTemplate();
                break;
            // Any action outside the four above gets an Observable that completes at once with no
            // items, so subscribers see only onCompleted.
            default:
                observable = Observable.empty();
                break;
        }
        return observable;
    }

    /**
     * There is no filter query without an action, so this path also completes immediately and
     * emits nothing.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.empty();
    }
}
