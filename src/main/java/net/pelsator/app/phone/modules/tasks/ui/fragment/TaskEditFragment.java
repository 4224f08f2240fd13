/*
 * Displays one task's details and forwards every edit to TaskEditPresenter. The task is stored
 * under "detailKey" and handed to the presenter in onCreate. The presenter then fills the views
 * through the init* callbacks once onViewCreated calls initData. Edits travel back by separate
 * routes: remark typing goes to updateTaskRemarks, date picks go to
 * updateTaskStartTime/updateTaskEndTime, related users come from a select-user screen under
 * request code 100, and the OK menu item sends the two free-text fields to updateTaskDetail. When
 * the presenter calls updateFinished, the task is returned under "detailKey" and the activity
 * closes.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.tasks.BoTaskDetail;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.tasks.DaggerTaskComponent;
import net.pelsator.app.phone.di.tasks.TaskComponent;
import net.pelsator.app.phone.di.tasks.TaskModule;
import net.pelsator.app.phone.modules.tasks.ITaskListContract;
import net.pelsator.app.phone.modules.tasks.presenter.TaskEditPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseComponentFragment;

/**
 * Acts as the presenter's view: the presenter drives all display through the TaskEditView methods
 * below and receives every user action, so this class keeps no task data of its own.
 */
public class TaskEditFragment extends BaseComponentFragment implements ITaskListContract.TaskEditView {

    /**
     * Built once in initializeInjector and kept for the fragment's lifetime.
     */
    private TaskComponent taskComponent;
    @Inject
    TaskEditPresenter taskEditPresenter;
    /**
     * Both pickers are created on their first tap and then reused on later taps rather than
     * rebuilt.
     */
    private DatePickerDialog startDateDialog;
    private DatePickerDialog endDateDialog;
    /**
     * Created on the first showLoading call; closed by hideLoading and again in onDestroyView.
     */
    private ProgressDialog progressDialog;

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
    @BindView(R.id.tv_pre_task_name_task_detail)
    TextView tvPreTaskName;
    @BindView(R.id.tv_plan_entity_progress_task_detail)
    TextView tvPlanEntityProgress;
    @BindView(R.id.tv_user_names_task_detail)
    TextView tvUserNames;
    @BindView(R.id.tv_relative_user_names_task_detail)
    TextView tvRelativeUserNames;
    @BindView(R.id.edt_remarks_task_detail)
    EditText edtRemarks;

    @BindView(R.id.ll_task_detail_holder)
    LinearLayout llTaskDetailHolder;


    @BindView(R.id.ll_real_start_time_task_detail)
    LinearLayout llRealStartTime;

    @BindView(R.id.ll_real_end_time_task_detail)
    LinearLayout llRealEndTime;

    @BindView(R.id.ll_relative_user_task_detail)
    LinearLayout llRelativeUser;

    @BindView(R.id.edt_obtain_task_detail)
    EditText edtObtainTaskDetail;
    @BindView(R.id.edt_model_task_detail)
    EditText edtModelTaskDetail;

    @BindView(R.id.ll_plan_name_task_detail)
    LinearLayout llPlanName;

    /**
     * The "detailKey" key must match the one read in onCreate and written in updateFinished;
     * passing null stores a null parcelable, which onCreate then hands to setTaskDetail.
     */
    public static TaskEditFragment newInstance(BoTaskDetail taskDetail) {
        TaskEditFragment editFragment = new TaskEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("detailKey", taskDetail);
        editFragment.setArguments(bundle);
        return editFragment;
    }

    @Override
    protected void initializeInjector() {
        // Combines the base class's application component and fragment module with a new
        // TaskModule; inject(this) is what fills taskEditPresenter.
        this.taskComponent = DaggerTaskComponent.builder()
                        .applicationComponent(getApplicationComponent())
                        .fragmentModule(getFragmentModule())
                        .taskModule(new TaskModule())
                        .build();
        this.taskComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected presenter is dereferenced here and just below, so injection must already
        // have run by this point.
        setPresenter(taskEditPresenter);
        // A fragment created without newInstance has no arguments, and the presenter then never
        // receives a task.
        if (getArguments() != null) {
            BoTaskDetail taskDetail = getArguments().getParcelable("detailKey");
            taskEditPresenter.setTaskDetail(taskDetail);
        }
        // Without this call, onCreateOptionsMenu is never invoked and the OK item never appears.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_edit_task_detail);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view must be attached before initData, because initData delivers its values through
        // the init* callbacks on this view.
        taskEditPresenter.setAssociatedView(this);
        taskEditPresenter.initData();

        // The watcher is added after initData, so a synchronous initRemark inside initData does
        // not echo back; any later setText on this field does fire updateTaskRemarks.
        edtRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, so the presenter always holds the remark exactly as
                // currently typed.
                taskEditPresenter.updateTaskRemarks(s.toString());
            }
        });

        llRelativeUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter decides which users are preselected and calls back
                // moveToSelectedUser with them.
                taskEditPresenter.moveToSelectedUser();
            }
        });
        llRealStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartDatePicker();
            }
        });
        llRealEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEndDatePicker();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.comm_ok,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_common_ok: {
                // Only the two free-text fields are read here; the remark, dates and users already
                // reached the presenter through their listeners. The single case needs no break
                // and falls through to super.
                taskEditPresenter.updateTaskDetail(edtObtainTaskDetail.getText().toString(),
                        edtModelTaskDetail.getText().toString());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 matches the one sent in moveToSelectedUser; a cancelled or other result leaves
        // the related users unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            List<BoUserMin> users = data.getParcelableArrayListExtra("users");
            taskEditPresenter.setRelativeUsers(users);
        }
    }

    private void showStartDatePicker(){
        // When the presenter reports the task has no uuids, only a toast appears and no dialog is
        // built.
        if (!taskEditPresenter.taskDetailHaveUuids()){
            showToastMessage(R.string.task_cantendit);
            return;
        }
        if (startDateDialog == null) {
            // The calendar sets only the initial date, which is today at the moment of first
            // creation.
            Calendar calendar = Calendar.getInstance();
            startDateDialog = new DatePickerDialog(context(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // The month from DatePickerDialog is zero-based and passed unchanged, so
                    // picking March arrives as month 2.
                    String date = BimDateUtils.getDateStringWithDay(year, month, dayOfMonth);
                    taskEditPresenter.updateTaskStartTime(date);
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        startDateDialog.show();
    }

    private void showEndDatePicker(){
        // Uses the same uuid guard and lazy creation as the start picker, but reports to
        // updateTaskEndTime.
        if (!taskEditPresenter.taskDetailHaveUuids()){
            showToastMessage(R.string.task_cantendit);
            return;
        }
        if (endDateDialog == null) {
            Calendar calendar = Calendar.getInstance();
            endDateDialog = new DatePickerDialog(context(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    String date = BimDateUtils.getDateStringWithDay(year, month, dayOfMonth);
                    taskEditPresenter.updateTaskEndTime(date);
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        endDateDialog.show();
    }

    @Override
    public void initPlanName(String planName) {
        // An empty plan name shows the task_empty_plan_name text instead of a blank field.
        if (BimTextUtils.isNull(planName)){
            tvPlanName.setText(R.string.task_empty_plan_name);
        }else {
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
    public void initRealStartDate(String startDate) {
        // A missing real start shows task_no_start; the end date below falls back to
        // task_no_finished in the same way.
        if (BimTextUtils.isNull(startDate)){
            tvRealStartTime.setText(R.string.task_no_start);
        }else {
            tvRealStartTime.setText(startDate);
        }
    }

    @Override
    public void initRealEndDate(String endDate) {
        if (BimTextUtils.isNull(endDate)){
            tvRealEndTime.setText(R.string.task_no_finished);
        }else {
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
        // A missing predecessor name shows the common_no_data text.
        if (BimTextUtils.isNull(planName)){
            tvPreTaskName.setText(R.string.common_no_data);
        }else {
            tvPreTaskName.setText(planName);
        }
    }

    @Override
    public void initTraceProgress(String progress) {
        tvPlanEntityProgress.setText(progress);
    }

    @Override
    public void initRemark(String remark) {
        edtRemarks.setText(remark);
    }

    @Override
    public void initObtainTask(String obtain) {
        // TextUtils.isEmpty is true for null or "". Such values leave the field untouched rather
        // than clearing it; initModelTask follows the same rule.
        if (!TextUtils.isEmpty(obtain)){
            edtObtainTaskDetail.setText(obtain);
        }
    }

    @Override
    public void initModelTask(String model) {
        if (!TextUtils.isEmpty(model)){
            edtModelTaskDetail.setText(model);
        }
    }

    @Override
    public void moveToSelectedUser(ArrayList<BoUserMin> selected) {
        // Request code 100 routes the result to onActivityResult; the current selection is passed
        // so the picker opens with it.
        ViewNavigator.navigateToSelectUserActivity(this, 100,
                "SELECTED_USER_TASK",
                null, selected);
    }

    @Override
    public void updateFinished(BoTaskDetail taskDetail) {
        // Uses the same "detailKey" key as newInstance, so the caller reads the edited task the
        // same way it supplied it.
        Intent data = new Intent();
        data.putExtra("detailKey", taskDetail);
        getActivity().setResult(Activity.RESULT_OK,data);
        getActivity().finish();
    }

    @Override
    public void showLoading() {
        // One dialog is reused across calls; its message is reset on every show.
        if (progressDialog == null){
            progressDialog = new ProgressDialog(context());
        }
        progressDialog.setMessage(getString(R.string.common_updating));
        progressDialog.show();

    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran or the dialog is already closed.
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public Context context() {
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
    public void onDestroyView() {
        // Any of the three dialogs may still be null here, because each is created only on first
        // use.
        dimissAllDialog(progressDialog,endDateDialog,startDateDialog);
        super.onDestroyView();
    }
}
