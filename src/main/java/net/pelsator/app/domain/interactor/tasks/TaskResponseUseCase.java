/*
 * Reads or posts task responses. The build first unpacks taskId, planId, userId, remark, actual,
 * labor, progress and images from parametersMap, then chooses a repository call by action type.
 * The three read actions validate their required ids and report missing ones as a
 * ParametersNullException inside the Observable. DATA_CREATE posts the collected fields unchecked.
 * A null map errors for every action, and the parameterless build is empty.
 */
package net.pelsator.app.domain.interactor.tasks;

import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.tasks.BoTaskResponse;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.tasks.ITaskResponseRespository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * description:任务响应UseCase
 */
public class TaskResponseUseCase extends ParametersUseCase<BoTaskResponse> {
    private ITaskResponseRespository taskResponseRespository;

    @Inject
    protected TaskResponseUseCase(ITaskResponseRespository taskResponseRespository,IThreadExecutor threadExecutor,IPostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        this.taskResponseRespository=taskResponseRespository;
    }

    @Override
    protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType) {
        Observable observable;
        if(parametersMap==null)
        {
            // The error is returned as an Observable, so a missing map reaches the subscriber's
            // onError instead of throwing at build time.
            observable=Observable.error(new ParametersNullException());
        }
        else {
            // These casts are unchecked at compile time: a non-String value under any of these
            // keys throws a ClassCastException during the build, before any Observable exists.
            String taskId = (String) (parametersMap.get("taskId"));
            String planId=(String)(parametersMap.get("planId"));
            String userId = (String) (parametersMap.get("userId"));
            String remark = (String) (parametersMap.get("remark"));
            String actual = (String) (parametersMap.get("actual"));
            String labor = (String) (parametersMap.get("labor"));
            Object objprogress=parametersMap.get("progress");
            // A missing progress defaults to 0. A present value must be an Integer; a Long 5
            // stored under "progress" would fail the cast.
            int progress=0;
            if(objprogress!=null)
            {
                progress = (Integer)(objprogress);
            }
            List<String> imagePaths=null;
            if(parametersMap.get("images")!=null){
              // The images list is cast without checking its elements, so a list holding other
              // types only fails later, where its elements are used as Strings.
              imagePaths= (List<String>) parametersMap.get("images");
            }
            switch (actionType) {
                //一个任务获取一个自己任务响应
                case ACTION_TASK_RESPONSE_READ:
                    // Only taskId is validated; planId goes to the repository as it is, even when
                    // null.
                    if(BimTextUtils.isNull(taskId))
                    {
                        observable=Observable.error(new ParametersNullException());
                    }
                    else{
                        observable = taskResponseRespository.getTaskResponseByTaskId(planId,taskId);
                    }
                    break;
              //获取任务最新响应记录
                case ACTION_TASK_RESPONSE_LAST:
                    if(BimTextUtils.isNull(taskId))
                    {
                        observable=Observable.error(new ParametersNullException());
                    }
                    else{
                        observable = taskResponseRespository.getTaskLastResponse(planId,taskId);
                    }
                    break;
                case ACTION_TASK_RESPONSE_OWN:
                    // This read needs both taskId and userId to be present.
                    if(BimTextUtils.isNull(taskId,userId))
                    {
                        observable=Observable.error(new ParametersNullException());
                    }
                    else{
                        observable=taskResponseRespository.getTaskResponseByUserId(planId,taskId,userId);
                    }
                    break;
                case DATA_CREATE:
                    // No field is checked before posting, so null ids, remark or labor, and a
                    // default progress of 0, all go to postTaskResponse unchanged.
                    observable=taskResponseRespository.postTaskResponse(actual,planId,taskId,remark,progress,labor,imagePaths);
                    break;
                default:
                    // Every other action, DATA_READ included, gives an empty Observable.
                    observable = Observable.empty();
                    break;
            }
        }
        return observable;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.empty();
    }
}
