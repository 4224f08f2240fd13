/*
 * Loads the response records for one task and user and hands the list to the view. initData stores
 * planId, taskId and userId, and getRecords reads them, so initData must run first or the map
 * carries null values. setAssociatedView must also come before getRecords, which uses the view at
 * once.
 */
package net.pelsator.app.phone.modules.tasks.presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.businessobject.tasks.BoTaskResponse;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.tasks.TaskResponseUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.tasks.ITaskListContract;

import rx.Subscriber;

public class TaskResponseRecordsPresenter implements ITaskListContract.ITaskResponseRecordsPresenter {

    TaskResponseUseCase taskResponseUseCase;
    ITaskListContract.ITaskResponseRecordsView  recordsView;
    String planId;
    String taskId;
    String userId;

    @Inject
    public TaskResponseRecordsPresenter(@Named("taskResponseUseCase") ParametersUseCase useCase){
        taskResponseUseCase = (TaskResponseUseCase) useCase;
    }

    public void setAssociatedView(ITaskListContract.ITaskResponseRecordsView view){
        recordsView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        taskResponseUseCase.unsubscribe();
    }

    /**
     * Only stores the ids. It does not start a load.
     */
    public void initData(String planId,String taskId,String userId){
        this.planId = planId;
        this.taskId = taskId;
        this.userId = userId;
    }

    /**
     * Sends the three ids with ACTION_TASK_RESPONSE_OWN and passes each emitted list to
     * renderResponse unchanged, null included. The loader hides on completion, or on error after
     * task_faile_get is shown.
     */
    public void getRecords(){
        Map<String,String> parameterMap = new HashMap<>();
        parameterMap.put("taskId",taskId);
        parameterMap.put("planId",planId);
        parameterMap.put("userId",userId);
        taskResponseUseCase.setParameters(parameterMap);
        recordsView.showLoading();
        taskResponseUseCase.execute(ActionEnums.ACTION_TASK_RESPONSE_OWN, new Subscriber<List<BoTaskResponse>>() {
            @Override
            public void onCompleted() {
                recordsView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                recordsView.showError(recordsView.appContext().getString(R.string.task_faile_get));
                recordsView.hideLoading();
            }

            @Override
            public void onNext(List<BoTaskResponse> responses) {
                recordsView.renderResponse(responses);
            }
        });

    }
}
