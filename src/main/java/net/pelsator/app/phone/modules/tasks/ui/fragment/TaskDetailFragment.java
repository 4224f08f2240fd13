/*
 * Shows one task's details and its feedback list, for the "plan" and "task" ids read from the
 * fragment arguments in onCreate. onViewCreated attaches this view to the injected
 * TaskDetailPresenter and asks it to load the detail. The presenter then fills the screen through
 * the init* callbacks and renderResponses. The options menu (create response) is shown only after
 * initFeedBackBtn(true). Screens started for a result come back through onActivityResult: 101 from
 * the edit screen brings back an updated detail, and 102 from the response screen triggers a full
 * reload. The ids must reach the presenter in onCreate before onViewCreated requests the detail.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.domain.businessobject.tasks.BoTaskDetail;
import net.pelsator.app.domain.businessobject.tasks.BoTaskResponse;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.tasks.DaggerTaskComponent;
import net.pelsator.app.phone.di.tasks.TaskModule;
import net.pelsator.app.phone.modules.tasks.ITaskListContract;
import net.pelsator.app.phone.modules.tasks.adapter.TaskFeedBackAdapter;
import net.pelsator.app.phone.modules.tasks.presenter.TaskDetailPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class TaskDetailFragment extends BaseComponentFragment implements ITaskListContract.TaskDetailView {

    @Inject
    TaskDetailPresenter taskDetailPresenter;

    @Inject
    TaskFeedBackAdapter feedBackAdapter;

    @BindView(R.id.tv_plan_name_task_detail)
    TextView tvPlanName;
    @BindView(R.id.tv_plan_start_time_task_detail)
    TextView tvPlanStartTime;
    @BindView(R.id.tv_plan_end_time_task_detail)
    TextView tvPlanEndTime;
    @BindView(R.id.tv_real_start_time_task_detail)
    TextView tvRealStartTime;
    @BindView(R.id.tv_real_end_time_task_detail)
    TextView tvRealEndTime;
    @BindView(R.id.tv_user_names_task_detail)
    TextView tvUserNames;
    @BindView(R.id.tv_relative_user_names_task_detail)
    TextView tvRelativeUserNames;
    @BindView(R.id.tv_pre_task_name_task_detail)
    TextView tvPreTaskName;
    @BindView(R.id.tv_plan_entity_progress_task_detail)
    TextView tvPlanEntityProgress;
    @BindView(R.id.tv_remarks_task_detail)
    TextView tvRemarks;
    @BindView(R.id.ll_task_detail_holder)
    LinearLayout llTaskDetailHolder;
    @BindView(R.id.pb_feed_back_loading)
    ProgressBar pbFeedBackLoading;
    @BindView(R.id.tv_feed_back_count)
    TextView tvFeedBackCount;
    @BindView(R.id.rv_task_feed_back)
    RecyclerView rvTaskFeedBack;
    @BindView(R.id.tv_task_feed_back_error)
    TextView tvTaskFeedBackError;
    @BindView(R.id.ll_task_remarks_task_detail)
    LinearLayout llTaskRemarks;
    @BindView(R.id.tv_edit_task_task_detail)
    TextView tvEditTask;
    @BindView(R.id.tv_entity_task_detail)
    TextView tvEntityTaskDetail;
    @BindView(R.id.tv_obtain_task_detail)
    TextView tvObtainTaskDetail;
    @BindView(R.id.tv_model_task_detail)
    TextView tvModelTaskDetail;
    @BindView(R.id.tv_task_doc_num)
    TextView tvTaskNum;
    @BindView(R.id.ll_task_doc)
    LinearLayout llTaskDoc;
    @BindView(R.id.tv_model_task_plan_labor)
    TextView tvPlanLabor;
    @BindView(R.id.tv_model_task_practical_labor)
    TextView tvPracticalLabor;
    @BindView(R.id.ll_plan_name_task_detail)
    LinearLayout llPlanName;

    /**
     * Menu handed over by the last onPrepareOptionsMenu, kept so that initFeedBackBtn can change
     * the items later. It stays null until the menu is first prepared; until then checkOptionMenu
     * does nothing and the flag is applied at the next prepare.
     */
    private Menu feedBackMenu;
    // 进度对话框
    private ProgressDialog progressDialog;
    /**
     * Whether the menu items are shown; starts false, so the items stay hidden until the presenter
     * allows feedback.
     */
    private boolean editable = false;
    /**
     * Stays null until initTaskDocNum gets a non-empty list; an empty list later clears an
     * earlier one.
     */
    private ArrayList<String> docIds;

    /*
     * Construction
     * */
    public static TaskDetailFragment newInstance(Bundle args) {
        // The args should carry the "plan" and "task" strings that onCreate passes to the
        // presenter.
        TaskDetailFragment taskListFragment = new TaskDetailFragment();
        taskListFragment.setArguments(args);
        return taskListFragment;
    }

    @Override
    protected void initializeInjector() {
        // Fills the @Inject presenter and adapter fields; onCreate reads taskDetailPresenter right
        // after super.onCreate and depends on this having run by then.
        DaggerTaskComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .taskModule(new TaskModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setPresenter(taskDetailPresenter);
        // With no arguments, the presenter gets no ids and the fragment never asks for an options
        // menu.
        if (getArguments() != null) {
            String planId = getArguments().getString("plan");
            String taskId = getArguments().getString("task");
            taskDetailPresenter.setPlanId(planId);
            taskDetailPresenter.setTaskId(taskId);
            setHasOptionsMenu(true);
            // Asks the host to rebuild its menu so that this fragment's onCreateOptionsMenu and
            // onPrepareOptionsMenu take part.
            getActivity().invalidateOptionsMenu();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_task_detail);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view is attached before the load request so the presenter has somewhere to send its
        // callbacks.
        taskDetailPresenter.setAssociatedView(this);
        taskDetailPresenter.getTaskDetail();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context());
        rvTaskFeedBack.setLayoutManager(linearLayoutManager);
        rvTaskFeedBack.setNestedScrollingEnabled(false);
        rvTaskFeedBack.setAdapter(feedBackAdapter);

        feedBackAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onObjectItemClicked(int pos, Object object) {
                // Items are cast to BoTaskResponse, so the adapter must hold only that type or the
                // click throws ClassCastException; only the responder's user id reaches the
                // presenter.
                BoTaskResponse boTaskResponse = (BoTaskResponse) object;
                taskDetailPresenter.onResponse(boTaskResponse.getUserId());
            }
        });

        tvEditTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskDetailPresenter.getEdit();
            }
        });
        llTaskDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty id list means the task has no documents, so a toast is shown
                // instead of opening the document screen.
                if (docIds != null && docIds.size() > 0) {
                    ViewNavigator.navigateToDocumentSingleActivity(context(), docIds);
                } else {
                    showToastMessage(R.string.task_no_doc);
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.frg_task_detail, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu is stored before checkOptionMenu so visibility follows the current editable
        // flag on every prepare.
        this.feedBackMenu = menu;
        checkOptionMenu();
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Sets every item's visibility and enabled state together from editable; for example,
     * initFeedBackBtn(false) hides and disables every item.
     */
    private void checkOptionMenu() {
        if (feedBackMenu != null) {
            if (editable) {
                for (int i = 0; i < feedBackMenu.size(); i++) {
                    feedBackMenu.getItem(i).setVisible(true);
                    feedBackMenu.getItem(i).setEnabled(true);
                }
            } else {
                for (int i = 0; i < feedBackMenu.size(); i++) {
                    feedBackMenu.getItem(i).setVisible(false);
                    feedBackMenu.getItem(i).setEnabled(false);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_task_create_response:
                // Request code 102 is the one onActivityResult answers with a full reload of the
                // detail.
                ViewNavigator.navigateToTaskResponseCreateActivity(
                        context(),
                        taskDetailPresenter.getTask(),
                        102);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 101 matches moveToEdit; the edited detail comes back under "detailKey" and goes
        // straight to updateDetail without a new fetch; a result without that extra is ignored.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            BoTaskDetail boTaskDetail = data.getParcelableExtra("detailKey");
            if (boTaskDetail != null) {
                taskDetailPresenter.updateDetail(boTaskDetail);
            }
        }
        // After a response is created (102), the whole detail is fetched again.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            taskDetailPresenter.getTaskDetail();
        }
    }

    @Override
    public void onStart() {
        // The presenter starts before the base onStart and is stopped before the base onStop.
        taskDetailPresenter.start();
        super.onStart();
    }

    @Override
    public void onStop() {
        taskDetailPresenter.stop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // At most one dialog exists at a time; hideLoading clears the field, so a later
        // showLoading call shows a new one.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context());
            progressDialog.setMessage(getString(R.string.dialog_loading));
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Clearing the field after dismiss lets the next showLoading build a fresh dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public Context context() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public Context appContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public void initPlanName(String planName) {
        // A name that BimTextUtils.isNull flags is replaced by the empty-plan-name text.
        if (BimTextUtils.isNull(planName)) {
            tvPlanName.setText(R.string.task_empty_plan_name);
        } else {
            tvPlanName.setText(planName);
        }

    }

    @Override
    public void initPlanStartDate(String startDate) {
        tvPlanStartTime.setText(startDate);
    }

    @Override
    public void initPlanEndDate(String endDate) {
        tvPlanEndTime.setText(endDate);
    }

    @Override
    public void initAmount(String obtain, String model, String differ) {
        // Each amount goes through BimTextUtils.judgeString with the task_none text as its second
        // argument.
        tvObtainTaskDetail.setText(BimTextUtils.judgeString(obtain, getString(R.string.task_none)));
        tvModelTaskDetail.setText(BimTextUtils.judgeString(model, getString(R.string.task_none)));
    }

    @Override
    public void initRealStartDate(String startDate) {
        // A missing actual start shows the not-started text instead of a date.
        if (BimTextUtils.isNull(startDate)) {
            tvRealStartTime.setText(R.string.task_no_start);
        } else {
            tvRealStartTime.setText(startDate);
        }
    }

    @Override
    public void initRealEndDate(String endDate) {
        // A missing actual end shows the not-finished text.
        if (BimTextUtils.isNull(endDate)) {
            tvRealEndTime.setText(R.string.task_no_finished);
        } else {
            tvRealEndTime.setText(endDate);
        }
    }

    @Override
    public void initUserNames(String userNames) {
        tvUserNames.setText(userNames);
    }

    @Override
    public void initRelativeUserNames(String userNames) {
        tvRelativeUserNames.setText(userNames);
    }

    @Override
    public void initPrePlanName(String planName) {
        if (BimTextUtils.isNull(planName)) {
            tvPreTaskName.setText(R.string.task_none);
        } else {
            tvPreTaskName.setText(planName);
        }
    }

    @Override
    public void initTraceProgress(String progress) {
        tvPlanEntityProgress.setText(progress);
    }

    @Override
    public void initRemark(String remark) {
        // The remarks section is hidden when the remark is missing, but the text is still set
        // either way.
        if (BimTextUtils.isNull(remark)) {
            llTaskRemarks.setVisibility(View.GONE);
        } else {
            llTaskRemarks.setVisibility(View.VISIBLE);
        }
        tvRemarks.setText(remark);
    }

    @Override
    public void initView(boolean isEditable) {
        // The edit link appears only for editable tasks, and the detail holder is made visible
        // here.
        tvEditTask.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        llTaskDetailHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void initFeedBackBtn(boolean isFeedBack) {
        // The flag is stored for later menu prepares and applied at once if a menu is already
        // held.
        editable = isFeedBack;
        checkOptionMenu();
    }

    @Override
    public void initZoomEntity(List<String> uuids, final List<String> selectionIds, final List<BoLinkedEntity> linkedEntities) {
        // The zoom link shows when either the selection ids or the linked entities are non-empty.
        // The click sends the lists from this call, captured as final, to the presenter.
        if ((selectionIds != null && selectionIds.size() > 0) || (linkedEntities != null && !linkedEntities.isEmpty())) {
            tvEntityTaskDetail.setVisibility(View.VISIBLE);
            tvEntityTaskDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    taskDetailPresenter.getZoomInfos(selectionIds, linkedEntities);
                }
            });
        } else {
            tvEntityTaskDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void initTitle(String title) {
        // The title is skipped when empty, when no activity is attached, or when it has no action
        // bar; the host must be a BaseActivity for the cast.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (getActivity() == null || ((BaseActivity) getActivity()).getSupportActionBar() == null) {
            return;
        }
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    @Override
    public void showResponseLoad() {
        // The count is hidden while responses load; renderResponses shows it again.
        pbFeedBackLoading.setVisibility(View.VISIBLE);
        tvFeedBackCount.setVisibility(View.GONE);
    }

    @Override
    public void hideResponseLoad() {
        pbFeedBackLoading.setVisibility(View.GONE);
    }

    @Override
    public void renderResponses(List<BoTaskResponse> boTaskResponses) {
        String feedBackCount = getResources().getString(R.string.task_count);
        // For example, 3 responses format task_count with 3 and show the no-more text; null or
        // empty formats 0 and shows the no-feedback text. The adapter gets the list exactly as
        // passed, including null.
        if (boTaskResponses == null || boTaskResponses.size() == 0) {
            feedBackCount = String.format(feedBackCount, 0);
            tvTaskFeedBackError.setText(R.string.task_no_feedback);
        } else {
            feedBackCount = String.format(feedBackCount, boTaskResponses.size());
            tvTaskFeedBackError.setText(R.string.task_no_more_feedback);
        }
        tvFeedBackCount.setText(feedBackCount);
        tvFeedBackCount.setVisibility(View.VISIBLE);
        feedBackAdapter.setObjectList(boTaskResponses);
    }


    @Override
    public void moveToEdit(BoTaskDetail boTaskDetail) {
        // The fragment itself is passed with request code 101, and onActivityResult checks that
        // code for the edited detail.
        ViewNavigator.navigateToTaskEditActivity(this, boTaskDetail, 101);
    }

    @Override
    public void moveToResponseRecord(String planId, String taskId, String userId) {
        ViewNavigator.navigateToTaskResponseRecordActivity(
                context(), planId, taskId, userId);
    }

    @Override
    public void initTaskDocNum(ArrayList<String> docIds) {
        // Only a non-empty list is kept; otherwise docIds is cleared so the document click shows a
        // toast, and the count reads 0.
        if (docIds != null && docIds.size() > 0) {
            this.docIds = docIds;
            tvTaskNum.setText(getString(R.string.task_doc_num, docIds.size()));
        } else {
            this.docIds = null;
            tvTaskNum.setText(getString(R.string.task_doc_num, 0));
        }
    }

    @Override
    public void initTaskLabor(int planLabor, int practicalLabor) {
        // Both labor values are shown as plain decimal integers.
        tvPlanLabor.setText(String.valueOf(planLabor));
        tvPracticalLabor.setText(String.valueOf(practicalLabor));
    }

    @Override
    public void onZoomSuccess(List<BoZoomInfo> infos) {
        // Zoom infos requested through the entity link open the model view.
        ViewNavigator.navigateToModelViewActivity(context(), infos);
    }
}
