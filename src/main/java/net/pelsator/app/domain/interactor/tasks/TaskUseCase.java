/*
 * Reads or updates a task's detail. DATA_READ and the parameterless build both pass parametersMap
 * to getTaskDetail, while DATA_UPDATE sends parameterObject to updateTaskDetail. Other actions
 * give an empty Observable. Unlike the other task use cases in this package, the parameterless
 * build here is not empty, so either entry point performs the read.
 */
package net.pelsator.app.domain.interactor.tasks;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.tasks.BoTaskDetail;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.tasks.ITaskDetailRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class TaskUseCase extends ParametersUseCase<BoTaskDetail>{
    private ITaskDetailRespository taskDetailRespository;
    @Inject
    protected TaskUseCase(ITaskDetailRespository taskDetailRespository, IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread) {
        super(threadExecutor,postExecutionThread);
        this.taskDetailRespository=taskDetailRespository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;
        switch (actionType){
            case DATA_READ:
                observable=taskDetailRespository.getTaskDetail(parametersMap);
                break;
            case DATA_UPDATE:
                // The update reads parameterObject, not the map, so that object must be set before
                // building with DATA_UPDATE.
                observable=taskDetailRespository.updateTaskDetail(parameterObject);
                break;
            default:
                observable=Observable.empty();
                break;
        }
        return observable;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // This is the same call as the DATA_READ branch, so both build paths return the same
        // detail read for the same map.
        return taskDetailRespository.getTaskDetail(parametersMap);
    }
}
