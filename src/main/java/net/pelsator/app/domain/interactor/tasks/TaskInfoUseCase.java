/*
 * Loads the task list. For DATA_READ the stored parametersMap goes to the repository's
 * getTaskList; every other action, and the parameterless build, return an empty Observable.
 * Because the map is read only at build time, setParameters has to come first if the read should
 * carry the map's entries.
 */
package net.pelsator.app.domain.interactor.tasks;

import android.support.annotation.NonNull;

import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.tasks.BoTaskInfo;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.tasks.ITaskInfoRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * 获取任务列表UseCase
 */
public class TaskInfoUseCase extends ParametersUseCase<BoTaskInfo> {
    private ITaskInfoRespository taskInfoRespository;

    @Inject
    protected TaskInfoUseCase(ITaskInfoRespository taskInfoRespository, IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.taskInfoRespository = taskInfoRespository;
    }


    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;
        switch (actionType) {
            case DATA_READ:
                // parametersMap may be null here after setParameters(null); it is forwarded to
                // getTaskList without a check.
                observable = taskInfoRespository.getTaskList(parametersMap);
                break;
            default:
                observable = Observable.empty();
                break;
        }
        return observable;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.empty();
    }

    //重写parameterMap 存在
    @Override
    public ParametersUseCase setParameters(Map map) {
        // Both branches perform the same direct assignment, so the use case holds the caller's map
        // itself, not a copy.
        if (map == null) {
            this.parametersMap = null;
        } else {
            this.parametersMap = map;
        }
        return this;
    }
}
