/*
 * Drives the task detail screen. It loads a task's detail and its responses through two injected
 * use cases, fills the view field by field, and grants edit and feedback rights by matching the
 * cached user id. It also fetches zoom info through the model zoom manager. setAssociatedView and
 * setTaskId, and setPlanId when a plan applies, must come before getTaskDetail. start registers on
 * the default EventBus so that a posted RefreshResponse reloads the responses, and stop must be
 * called to unregister. destroy cancels the zoom request and both use cases.
 */
package net.pelsator.app.phone.modules.tasks.presenter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.exception.BimRunTimeException;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.domain.businessobject.tasks.BoTaskDetail;
import net.pelsator.app.domain.businessobject.tasks.BoTaskResponse;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.tasks.TaskResponseUseCase;
import net.pelsator.app.domain.interactor.tasks.TaskUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.model.ModelUtil;
import net.pelsator.app.phone.modules.tasks.ITaskListContract;
import net.pelsator.app.phone.modules.tasks.event.TaskEvent;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.view.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TaskDetailPresenter extends BasePresenter<ITaskListContract.TaskDetailView>
        implements ITaskListContract.ITaskDetailPresenter {


    TaskUseCase taskDetailUseCase;
    TaskResponseUseCase taskResponseUseCase;
    ITaskListContract.TaskDetailView taskDetailView;
    private ModelZoomManager zoomManager;
    private AppBaseCache appBaseCache;
    private String taskId;
    /**
     * Sent with every request as "planId" even when null, which HashMap allows.
     */
    private String planId;


    /**
     * Latest loaded detail, set by the detail request or updateDetail; it is null until one of
     * them runs, so getTask may return null.
     */
    BoTaskDetail taskDetail;

    /**
     * Recomputed on each initData; it stays false until a detail has loaded, so getEdit does
     * nothing before that.
     */
    private boolean editable = false;

    @Inject
    public TaskDetailPresenter(@Named("taskUseCase") ParametersUseCase taskDetailUseCase,
                               @Named("taskResponseUseCase") ParametersUseCase taskResponseUseCase,
                               AppBaseCache appBaseCache, ModelZoomManager zoomManager) {
        // Both use cases are cast to concrete types, so the named bindings must supply TaskUseCase
        // and TaskResponseUseCase or construction throws ClassCastException.
        this.taskDetailUseCase = (TaskUseCase) taskDetailUseCase;
        this.taskResponseUseCase = (TaskResponseUseCase) taskResponseUseCase;
        this.appBaseCache = appBaseCache;
        this.zoomManager = zoomManager;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void getTaskDetail() {
        if (BimTextUtils.isNull(taskId)) {
            // A blank task id shows an error and sends no request, for either the detail or the
            // responses.
            taskDetailView.showError(taskDetailView.appContext().getString(R.string.exception_message_parames_null));
        } else {
            taskDetailView.showLoading();
            Map<String, String> parametersMap = new HashMap<>();
            parametersMap.put("taskId", taskId);
            parametersMap.put("planId", planId);
            taskDetailUseCase.setParameters(parametersMap);

            taskDetailUseCase.execute(new Subscriber<BoTaskDetail>() {
                @Override
                public void onCompleted() {
                    taskDetailView.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    taskDetailView.showError(e.getMessage());
                    taskDetailView.hideLoading();
                }

                @Override
                public void onNext(BoTaskDetail boTaskDetail) {
                    taskDetail = boTaskDetail;
                    initData(taskDetail);
                }
            });
            // The response request starts right after the detail request is issued, without
            // waiting for it, so responses load whether or not the detail succeeds.
            getTaskResponse();
        }
    }

    public BoTaskDetail getTask() {
        return taskDetail;
    }

    /**
     * Pushes every detail field to the view and then grants rights. Edit rights are checked
     * against the assigned users and feedback against the relative users.
     */
    private void initData(BoTaskDetail taskDetail) {
        //########   初始化  taskDetail 视图
        taskDetailView.initPlanName(taskDetail.getPlanName());

        taskDetailView.initPlanStartDate(taskDetail.getStartDate());
        taskDetailView.initPlanEndDate(taskDetail.getEndDate());
        taskDetailView.initRealStartDate(taskDetail.getRealStartDate());
        taskDetailView.initRealEndDate(taskDetail.getRealEndDate());

        taskDetailView.initUserNames(taskDetail.getUserNames());
        taskDetailView.initRelativeUserNames(taskDetail.getRelativeUserNames());

        taskDetailView.initTraceProgress(taskDetail.getTraceProgress());
        taskDetailView.initRemark(taskDetail.getRemark());
        taskDetailView.initTitle(taskDetail.getTaskName());

        taskDetailView.initPrePlanName(taskDetail.getPrePlanName());

        taskDetailView.initZoomEntity(taskDetail.getUuids(),taskDetail.getSelectionSetIds(), taskDetail.getLinkedEntities());

        taskDetailView.initAmount(taskDetail.getActualUnit(),
                taskDetail.getModelUnit(), taskDetail.getDiffUnit());
        taskDetailView.initTaskLabor(taskDetail.getPlanLabor(),
                taskDetail.getPracticalLabor());
        taskDetailView.initTaskDocNum(taskDetail.getDocumentIds());
        editable = isEditable(taskDetail.getUsers());
        // Calls isEditable a second time instead of reading editable; both calls give the same
        // result for the same list.
        taskDetailView.initView(isEditable(taskDetail.getUsers()));
        taskDetailView.initFeedBackBtn(isFeedBackBtn(taskDetail.getRelativeUsers()));
    }

    /**
     * 编辑按钮只能所指派的人操作（users中）
     */
    private boolean isEditable(List<BoUserMin> users) {
        // A null user id in the cache matches no one, so the check returns false.
        String mId = appBaseCache.getUserId();
        if (users != null && users.size() > 0) {
            for (BoUserMin user : users) {
                // If the cached id is "u2" and the users are u1 and u2, the loop returns true on
                // the second entry. A user whose id is null would throw NullPointerException here.
                if (user.getId().equals(mId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 反馈按钮：只能相关人操作（relativeUsers中）
     */
    private boolean isFeedBackBtn(List<BoUserMin> relativeUsers) {
        String mId = appBaseCache.getUserId();
        if (relativeUsers != null && relativeUsers.size() > 0) {
            for (BoUserMin user : relativeUsers) {
                // Same matching as isEditable, but against relativeUsers; a user can hold either
                // right without the other.
                if (user.getId().equals(mId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void getTaskResponse() {
        if (BimTextUtils.isNull(taskId)) {
            taskDetailView.showError(taskDetailView.appContext().getString(R.string.exception_message_parames_null));
        } else {
            taskDetailView.showResponseLoad();
            Map<String, String> parametersMap = new HashMap<>();
            parametersMap.put("taskId", taskId);
            parametersMap.put("planId", planId);
            taskResponseUseCase.setParameters(parametersMap);
            // Uses the response-read action, which is separate from the detail use case's default
            // execute.
            taskResponseUseCase.execute(ActionEnums.ACTION_TASK_RESPONSE_READ, new Subscriber<List<BoTaskResponse>>() {
                @Override
                public void onCompleted() {
                    taskDetailView.hideResponseLoad();
                }

                @Override
                public void onError(Throwable e) {
                    // Errors show a message and hide the loader; the shown responses stay as they were.
                    taskDetailView.showError(e.getMessage());
                    taskDetailView.hideResponseLoad();
                }

                @Override
                public void onNext(List<BoTaskResponse> boTaskResponses) {
                    // Each delivery hands the whole list to the view to render.
                    taskDetailView.renderResponses(boTaskResponses);
                }
            });
        }
    }

    public void getEdit() {
        // Without edit rights the call is silently ignored.
        if (editable) {
            taskDetailView.moveToEdit(taskDetail);
        }
    }


    /**
     * Replaces the held detail and re-renders it, recomputing edit and feedback rights for the new
     * user lists.
     */
    public void updateDetail(BoTaskDetail taskDetail){
        this.taskDetail = taskDetail;
        initData(taskDetail);
    }

    public void onResponse(String mId) {
        // Opens the response record only when BimTextUtils.isNull reports false for the task id
        // together with mId.
        if (!BimTextUtils.isNull(taskId, mId)) {
            taskDetailView.moveToResponseRecord(planId, taskId, mId);
        }
    }

    /**
     * Runs the zoom lookup on the io scheduler and delivers results on the Android main thread.
     * The subscription is added to the base presenter's composite so that destroy cancels it.
     * showLoading and hideLoading are empty here, so no loader appears.
     */
    public void getZoomInfos(List<String> selectionIds, List<BoLinkedEntity> boLinkedEntities) {
        showLoading();
        subscription.add(zoomManager.getZoomInfos(selectionIds, boLinkedEntities)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BoZoomInfo>>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A BimRunTimeException is turned into a message by ModelUtil; any other
                        // error shows the generic no-zoom-model prompt.
                        if (e instanceof BimRunTimeException) {
                            String errorMessage = ModelUtil.getExceptionMessage(taskDetailView.context(),
                                    (BimRunTimeException) e);
                            taskDetailView.showError(errorMessage);
                        } else {
                            taskDetailView.showError(taskDetailView.context().getString(R.string.prompt_have_no_zoom_model));
                        }
                        hideLoading();
                    }

                    @Override
                    public void onNext(List<BoZoomInfo> boZoomInfos) {
                        taskDetailView.onZoomSuccess(boZoomInfos);
                    }
                }));
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void setAssociatedView(ITaskListContract.TaskDetailView taskDetailView) {
        this.taskDetailView = taskDetailView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Cancels both requests and the zoom request held by the base subscription.
        subscription.clear();
        taskDetailUseCase.unsubscribe();
        taskResponseUseCase.unsubscribe();
    }

    public void start() {
        // Registration lets onRefresh receive RefreshResponse events; calling start twice without
        // stop makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    public void stop() {
        // Must be paired with start, or the bus keeps a reference to this presenter after its view
        // is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so getTaskResponse can call the view
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(TaskEvent.RefreshResponse refresh){
        getTaskResponse();
    }
}
