/*
 * Drives a screen for submitting a progress response to a task: it shows the task name, preloads
 * the progress of the last response and posts a new response with optional text and images. Both
 * requests share one TaskResponseUseCase, and each sets that use case's parameters just before
 * executing. A successful post shows a message, hides the loader, posts a
 * TaskEvent.RefreshResponse on the default EventBus and closes the view. The task detail and view
 * must be set before initData or either request.
 */
package net.pelsator.app.phone.modules.tasks.presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.tasks.BoTaskDetail;
import net.pelsator.app.domain.businessobject.tasks.BoTaskResponse;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.tasks.TaskResponseUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.tasks.ITaskListContract;
import net.pelsator.app.phone.modules.tasks.event.TaskEvent;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class TaskResponseCreatePresenter implements ITaskListContract.ITaskResponseCreatePresenter {

    /**
     * The injected use case cast to TaskResponseUseCase. Any other ParametersUseCase type makes
     * the constructor throw ClassCastException.
     */
    TaskResponseUseCase responseUseCase;
    BoTaskDetail taskDetail;
    ITaskListContract.ITaskResponseCreateView createView;

    @Inject
    public TaskResponseCreatePresenter(@Named("taskResponseUseCase") ParametersUseCase useCase){
        this.responseUseCase = (TaskResponseUseCase) useCase;
    }

    public void setTaskDetail(BoTaskDetail taskDetail){
        this.taskDetail = taskDetail;
    }

    public void initData(){
        if (taskDetail!=null){
            createView.initTaskName(taskDetail.getTaskName());
        }
    }

    /**
     * Sends planId and taskId with ACTION_TASK_RESPONSE_LAST and fills in the progress from the
     * returned response. Errors and completion are ignored, so a failed lookup leaves the progress
     * unchanged. With no task detail nothing is sent.
     */
    public void getTaskLastResponse(){
        if (taskDetail!=null){
            Map<String,String> parameterMap = new HashMap<>();
            parameterMap.put("planId",taskDetail.getPlanId());
            parameterMap.put("taskId",taskDetail.getTaskId());
            responseUseCase.setParameters(parameterMap);
            responseUseCase.execute(ActionEnums.ACTION_TASK_RESPONSE_LAST,new Subscriber<BoTaskResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(BoTaskResponse boTaskResponse) {
                    if (boTaskResponse!=null){
                        createView.initProgress(boTaskResponse.getProgress());
                    }
                }
            });
        }
    }

    /**
     * Labor, actual and remark are added only when not blank, and images only when the list is not
     * null, so an empty list is still sent. Progress is added as an Integer. Example: labor "",
     * actual "5", remark null and progress 40 send planId, taskId, actual=5 and progress=40.
     */
    public void postTaskResponse(String actual,String remark,int progress,String labor,List<String> ImagePaths){
        if (taskDetail!=null){
            createView.showLoading();
            Map<String,Object> parameterMap = new HashMap<>();
            parameterMap.put("planId",taskDetail.getPlanId());
            parameterMap.put("taskId",taskDetail.getTaskId());
            if (!BimTextUtils.isNull(labor))
                parameterMap.put("labor",labor);
            if (!BimTextUtils.isNull(actual))
                parameterMap.put("actual",actual);
            if (!BimTextUtils.isNull(remark))
                parameterMap.put("remark",remark);
            parameterMap.put("progress",progress);
            if (ImagePaths!=null)
                parameterMap.put("images",ImagePaths);
            responseUseCase.setParameters(parameterMap);
            responseUseCase.execute(ActionEnums.DATA_CREATE,new Subscriber<ResultEnums>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    createView.showError(createView.appContext().getString(R.string.task_submit_failed));
                    createView.hideLoading();
                }

                @Override
                public void onNext(ResultEnums resultEnums) {
                    // Only SUCCESS counts. Any other result shows the failure text and keeps the
                    // screen open. On success the message also goes through showError, and the
                    // loader is hidden before the refresh event and finishView.
                    if (resultEnums == ResultEnums.SUCCESS){
                        createView.showError(createView.appContext().getString(R.string.task_submit_success));
                        createView.hideLoading();
                        EventBus.getDefault().post(new TaskEvent.RefreshResponse());
                        createView.finishView();
                    } else {
                        createView.showError(createView.appContext().getString(R.string.task_submit_failed));
                        createView.hideLoading();
                    }
                }
            });
        }
    }
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Cancels any pending request on the shared use case.
        responseUseCase.unsubscribe();
    }

    public void setAssociatedView(ITaskListContract.ITaskResponseCreateView view) {
        createView = view;
    }
}
