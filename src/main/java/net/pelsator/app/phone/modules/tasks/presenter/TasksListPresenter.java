/*
 * Loads the task list under optional filter settings and pushes it to the view. getTasks turns a
 * BoTaskScreen into a parameter map for the TaskInfoUseCase and runs DATA_READ. It shows a loader
 * first and hides it when the request completes or fails. The view must be set through
 * setAssociatedView before getTasks, since showLoading uses it immediately.
 */
package net.pelsator.app.phone.modules.tasks.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.tasks.BoTaskInfo;
import net.pelsator.app.domain.businessobject.tasks.BoTaskScreen;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.tasks.TaskInfoUseCase;
import net.pelsator.app.phone.modules.tasks.ITaskListContract;

public class TasksListPresenter implements ITaskListContract.ITasksListPresenter{


    private ITaskListContract.TasksListView tasksListView;
    private TaskInfoUseCase taskInfoUseCase;

    @Inject
    public TasksListPresenter(@Named ParametersUseCase taskInfoUseCase){
        // Throws ClassCastException if the injected use case is not a TaskInfoUseCase.
        this.taskInfoUseCase =  (TaskInfoUseCase) taskInfoUseCase;
    }

    /**
     * Boolean flags are added only when true, and date strings only when not blank, so an unset
     * filter is absent from the map rather than false or empty. Example: a screen with only
     * finished set and one creator gives finished=true and users from BoUserMin.arryToIds.
     */
    public void getTasks(BoTaskScreen taskScreen){
        showLoading();
        if (taskScreen!=null){
            Map<String,Object> map = new ConcurrentHashMap<String, Object>();
            if (taskScreen.isFinished())
                map.put("finished",taskScreen.isFinished());
            if (taskScreen.isUnfinished())
                map.put("unfinished",taskScreen.isUnfinished());
            if (taskScreen.isDelay())
                map.put("delay",taskScreen.isDelay());
            if (taskScreen.isNodelay())
                map.put("nodelay",taskScreen.isNodelay());
            if (!BimTextUtils.isNull(taskScreen.getCreateStartDate()))
                map.put("createStartTime", taskScreen.getCreateStartDate());
            if (!BimTextUtils.isNull(taskScreen.getCreateEndDate()))
                map.put("createEndTime",taskScreen.getCreateEndDate());
            if (!BimTextUtils.isNull( taskScreen.getPlanStartDate()))
                map.put("planStartTime",taskScreen.getPlanStartDate());
            if (!BimTextUtils.isNull(taskScreen.getPlanEndDate()))
                map.put("planEndTime",taskScreen.getPlanEndDate());
            if (taskScreen.getCreators()!=null && taskScreen.getCreators().size()>0)
                map.put("users", BoUserMin.arryToIds(taskScreen.getCreators()));
            taskInfoUseCase.setParameters(map);
        }else {
            // With no screen, the parameters are set to null rather than left holding the previous
            // map.
            taskInfoUseCase.setParameters(null);
        }
        taskInfoUseCase.execute(ActionEnums.DATA_READ, new DefaultSubscriber<List<BoTaskInfo>>(){

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // Runs DefaultSubscriber's own error handling before the loader is hidden.
                super.onError(e);
                hideLoading();
            }

            @Override
            public void onNext(List<BoTaskInfo> boTaskInfos) {
                // Replaces a null result with an empty list so updateTasks always receives a list.
                if (boTaskInfos==null)
                    boTaskInfos = new ArrayList<>();
                tasksListView.updateTasks(boTaskInfos);
            }
        });
    }

    public void showLoading() {
        tasksListView.showLoading();
    }

    public void hideLoading() {
        tasksListView.hideLoading();
    }

    public void setAssociatedView(ITaskListContract.TasksListView tasksListView) {
        this.tasksListView = tasksListView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Cancels any running request on the use case.
        taskInfoUseCase.unsubscribe();
    }
}
