/*
 * Backs a task edit screen by holding one task detail object, pushing its fields into the view,
 * writing the user's edits into that same object and sending it to the injected use case for
 * saving. Callers must set the view through setAssociatedView and the detail through setTaskDetail
 * before using initData, the date updates or updateTaskDetail, since these use both fields.
 * Several methods return early on a null task detail, but none check the view. Edits build up on
 * the one instance until updateTaskDetail submits it, and a successful save merges the server's
 * answer back into it and redraws the screen.
 */
package net.pelsator.app.phone.modules.tasks.presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.tasks.BoTaskDetail;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.tasks.ITaskListContract;

import rx.Subscriber;

public class TaskEditPresenter implements ITaskListContract.ITaskEditPresenter {


    /**
     * Receives every field update. It is set only through setAssociatedView.
     */
    ITaskListContract.TaskEditView taskEditView;
    /**
     * Working copy of the task. The edit methods write into it, and updateTaskDetail sends it as
     * the request payload.
     */
    BoTaskDetail taskDetail;
    ParametersUseCase taskUseCase;

    /**
     * Receives the use case bound under the name "taskUseCase". The factory below passes it
     * straight in.
     */
    @Inject
    public TaskEditPresenter(@Named("taskUseCase") ParametersUseCase taskUseCase){
        this.taskUseCase = taskUseCase;
    }


    public void setTaskDetail(BoTaskDetail taskDetail){
        this.taskDetail = taskDetail;
    }


    public void initData(){
        initData(taskDetail);
    }

    /**
     * Pushes each shown field of the given detail to the view. A null detail leaves the view as it
     * is. This also runs after a successful save to redraw the merged values.
     */
    private void initData(BoTaskDetail taskDetail){
        if (taskDetail!=null){
            taskEditView.initPlanName(taskDetail.getPlanName());
            taskEditView.initPlanStartDate(taskDetail.getStartDate());
            taskEditView.initPlanEndDate(taskDetail.getEndDate());
            taskEditView.initRealStartDate(taskDetail.getRealStartDate());
            taskEditView.initRealEndDate(taskDetail.getRealEndDate());
            taskEditView.initUserNames(taskDetail.getUserNames());
            taskEditView.initRelativeUserNames(taskDetail.getRelativeUserNames());
            taskEditView.initTraceProgress(taskDetail.getTraceProgress());
            taskEditView.initRemark(taskDetail.getRemark());
            taskEditView.initPrePlanName(taskDetail.getPrePlanName());
            taskEditView.initModelTask(taskDetail.getModelUnit());
            taskEditView.initObtainTask(taskDetail.getActualUnit());
        }
    }

    /**
     * Stores the two unit strings on the task detail, then submits the whole object as
     * DATA_UPDATE. The loader is hidden on completion, or on error after the exception message is
     * shown. A null task detail throws here, before any request is made.
     */
    public void updateTaskDetail(String obtain,String model){
        taskEditView.showLoading();
        taskDetail.setActualUnit(obtain);
        taskDetail.setModelUnit(model);
        taskUseCase.setParameObject(taskDetail);
        taskUseCase.execute(ActionEnums.DATA_UPDATE, new Subscriber<BoTaskDetail>() {
            @Override
            public void onCompleted() {
                taskEditView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                taskEditView.showError(e.getMessage());
                taskEditView.hideLoading();
            }

            @Override
            public void onNext(BoTaskDetail boTaskDetail) {
                // Copies back only the remark, the related users and names, and the real dates.
                // Other fields keep their local values. The view is then redrawn and handed the
                // local instance, not the returned one.
                if (taskDetail!=null && boTaskDetail!=null){
                    taskDetail.setRemark(boTaskDetail.getRemark());
                    taskDetail.setRelativeUserNames(boTaskDetail.getRelativeUserNames());
                    taskDetail.setRelativeUsers(boTaskDetail.getRelativeUsers());
                    taskDetail.setRealStartDate(boTaskDetail.getRealStartDate());
                    taskDetail.setRealEndDate(boTaskDetail.getRealEndDate());
                    initData(taskDetail);
                    taskEditView.updateFinished(taskDetail);
                }
            }
        });
    }

    /**
     * When BimTextUtils.isNull holds for the new start, the stored real start is set to it without
     * redrawing the view. Otherwise the start is stored and shown only if BimDateUtils.isAfter
     * accepts the current real end against it. If not, task_date_error2 is shown and nothing
     * changes.
     */
    public void updateTaskStartTime(String startTime){
        if (BimTextUtils.isNull(startTime)){
            taskDetail.setRealStartDate(startTime);
        } else {
            String endTime = taskDetail.getRealEndDate();
            if (BimDateUtils.isAfter(endTime, startTime)) {
                taskDetail.setRealStartDate(startTime);
                taskEditView.initRealStartDate(startTime);
            } else {
                taskEditView.showError(taskEditView.appContext().getString(R.string.task_date_error2));
            }
        }


    }

    /**
     * Mirrors updateTaskStartTime, checking the new end against the stored real start and showing
     * task_date_error1 when it is rejected.
     */
    public void updateTaskEndTime(String endTime){
        if (BimTextUtils.isNull(endTime)){
            taskDetail.setRealEndDate(endTime);
        } else {
            String startTime = taskDetail.getRealStartDate();
            if (BimDateUtils.isAfter(endTime, startTime)) {
                taskDetail.setRealEndDate(endTime);
                taskEditView.initRealEndDate(endTime);
            } else {
                taskEditView.showError(taskEditView.appContext().getString(R.string.task_date_error1));
            }
        }

    }

    public void updateTaskRemarks(String remarks){
        if (taskDetail!=null)
        taskDetail.setRemark(remarks);
    }

    /**
     * Stores the user list and its joined name string together so they stay in step, then
     * refreshes the names on screen.
     */
    public void setRelativeUsers(List<BoUserMin> users){
        if (taskDetail!=null){
            taskDetail.setRelativeUsers(users);
            taskDetail.setRelativeUserNames(BoUserMin.arryToString(users));
            taskEditView.initRelativeUserNames(taskDetail.getRelativeUserNames());
        }
    }

    /**
     * Returns false when there is no task detail, otherwise the detail's getCanEditDate flag.
     */
    public boolean taskDetailHaveUuids(){
        return taskDetail==null?false:taskDetail.getCanEditDate();
    }

    public void moveToSelectedUser(){
        if (taskDetail!=null){
            // Copies into a new ArrayList so the view never holds the stored list itself. A null
            // list becomes an empty one.
            ArrayList<BoUserMin> relativeUsers = new ArrayList<>();
            if (taskDetail.getRelativeUsers()!=null)
                relativeUsers.addAll(taskDetail.getRelativeUsers());
            taskEditView.moveToSelectedUser(relativeUsers);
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
        // Cancels any running request on the use case. The view reference is kept.
        taskUseCase.unsubscribe();
    }

    public void setAssociatedView(ITaskListContract.TaskEditView taskEditView) {
        this.taskEditView = taskEditView;
    }


}
