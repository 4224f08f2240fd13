/*
 * Loads unassigned tasks for one bound view by turning the screen's filter choices into a
 * parameter map for the injected use case. setAssociatedView and initParams must come before
 * getTasks, because getTasks calls the view at once and sends the stored code type and value with
 * every request. Each load shows the loader, sets the map, and then executes under DATA_READ. The
 * subscriber passes the list to the view and hides the loader. destroy unsubscribes the use case.
 */
package net.pelsator.app.phone.modules.tasks.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.tasks.BoNoAssignTaskInfo;
import net.pelsator.app.domain.businessobject.tasks.BoTaskScreen;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.tasks.NoAssignTaskInfoUseCase;
import net.pelsator.app.phone.modules.tasks.ITaskListContract;

public class NoAssignTasksListPresenter implements  ITaskListContract.INoAssignTasksListPresenter {


    private NoAssignTaskInfoUseCase taskInfoUseCase;
    private ITaskListContract.NoAssignTasksListView tasksListView;
    private int codeType;
    private String codeValue;


    @Inject
    public NoAssignTasksListPresenter(@Named ParametersUseCase taskInfoUseCase) {
        // The injected use case is cast to NoAssignTaskInfoUseCase, so binding any other
        // ParametersUseCase here throws ClassCastException when the presenter is built.
        this.taskInfoUseCase = (NoAssignTaskInfoUseCase) taskInfoUseCase;
    }


    public void initParams(int codeType,String codeValue){
        this.codeType = codeType;
        this.codeValue = codeValue;
    }

    /**
     * Only true flags and non-empty dates go into the map, so an unchecked filter is left out
     * instead of being sent as false. For example, a screen with only delay checked and a plan
     * start date yields {delay=true, planStartTime=date}.
     */
    public void getTasks(BoTaskScreen screen) {
        showLoading();
        if(null != screen){
            // ConcurrentHashMap rejects null keys and values, so every value put here must be
            // non-null.
            Map<String, Object> map = new ConcurrentHashMap<>();
            if (screen.isFinished()){
                map.put("finished", screen.isFinished());
            }
            if(screen.isUnfinished()){
                map.put("unfinished", screen.isUnfinished());
            }
            if(screen.isDelay()){
                map.put("delay", screen.isDelay());
            }
            if(screen.isNodelay()){
                map.put("nodelay", screen.isNodelay());
            }
            if(screen.isAssigned()){
                map.put("assigned", screen.isAssigned());
            }
            if(screen.isUnabsorbed()){
                map.put("unabsorbed", screen.isUnabsorbed());
            }
            if(!BimTextUtils.isNull(screen.getCreateStartDate())){
                map.put("createStartTime", screen.getCreateStartDate());
            }
            if(!BimTextUtils.isNull(screen.getCreateEndDate())){
                map.put("createEndTime", screen.getCreateEndDate());
            }
            if(!BimTextUtils.isNull(screen.getPlanStartDate())){
                map.put("planStartTime", screen.getPlanStartDate());
            }
            if(!BimTextUtils.isNull(screen.getPlanEndDate())){
                map.put("planEndTime", screen.getPlanEndDate());
            }
            // Creators are sent as a list of ids under "users", and only when at least one creator
            // is chosen.
            if(screen.getCreators() != null && screen.getCreators().size() > 0){
                map.put("users", BoUserMin.arryToIds(screen.getCreators()));
            }
            taskInfoUseCase.setParameters(map);
        }else {
            // With no screen, null is passed as the parameter map instead of an empty one.
            taskInfoUseCase.setParameters(null);
        }
        // codeType and codeValue come from initParams; if it was never called they are 0 and null.
        taskInfoUseCase.setParameterEnumValue(codeType).setParameObject(codeValue)
                .execute(ActionEnums.DATA_READ, new DefaultSubscriber<List<BoNoAssignTaskInfo>>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // showErrorMessage has an empty body, so a failed load only hides the loader and
                // the view shows no message.
                showErrorMessage(new DefaultErrorBundle(e));
                hideLoading();
            }

            @Override
            public void onNext(List<BoNoAssignTaskInfo> boTaskInfos) {
                // A null result becomes an empty list, so the view always receives a list it can
                // render, and a null result clears the shown tasks.
                if(boTaskInfos ==null)boTaskInfos=new ArrayList<>();
                tasksListView.updateNoAssignTasks(boTaskInfos);
                hideLoading();

            }
        });

    }

    public void showLoading() {
        tasksListView.showLoading();
    }

    public void hideLoading() {
        tasksListView.hideLoading();
    }

    public void showErrorMessage(IErrorBundle errorBundle) {

    }

    public void setAssociatedView(ITaskListContract.NoAssignTasksListView tasksListView) {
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
        // Cancels the running request so the callbacks do not touch the view after it is gone.
        taskInfoUseCase.unsubscribe();
    }


}
