/*
 * Lets the user build a BoTaskScreen filter for the task lists and return it to the caller. The
 * filter arrives under "key_screen", or a fresh one is made if it is absent. initData copies it
 * into the date labels, creator names and check boxes, and every tap then updates the view and the
 * same taskScreen object together. Creators are chosen in a user picker started with request code
 * 101, and the choice comes back in onActivityResult. Confirming returns the filter under
 * "key_screen" with RESULT_OK; reset swaps in a new empty filter and redraws.
 */
package net.pelsator.app.phone.modules.tasks.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.tasks.BoTaskScreen;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.common.CommonActivityComponent;
import net.pelsator.app.phone.di.common.CommonModule;
import net.pelsator.app.phone.di.common.DaggerCommonActivityComponent;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.view.BaseActivity;

/**
 * 任务搜索界面.
 */

public class TaskScreenActivity extends BaseActivity {

    /**
     * Built and used in initializeInjector to inject this activity.
     */
    CommonActivityComponent activityComponent;

    @BindView(R.id.tvResetScreen) TextView tvResetScreen;
    @BindView(R.id.tvSelectScreen) TextView tvSelectScreen;

    @BindView(R.id.tv_create_start_date) TextView tvCreateStartDate;
    @BindView(R.id.tv_create_end_date) TextView tvCreateEndDate;
    /**
     * Hint label above the creator row; its text changes when flag is set.
     */
    @BindView(R.id.tv_created_users_hint) TextView tvCreatorMessage;

    @BindView(R.id.tv_task_plan_start_date) TextView tvPlanStartDate;
    @BindView(R.id.tv_task_plan_end_date) TextView tvPlanEndDate;

    @BindView(R.id.ctv_task_state_0) CheckedTextView ctvTaskState0;
    @BindView(R.id.ctv_task_state_1) CheckedTextView ctvTaskState1;

    @BindView(R.id.ctv_task_progress_0) CheckedTextView ctvTaskProgress0;
    @BindView(R.id.ctv_task_progress_1) CheckedTextView ctvTaskProgress1;

    @BindView(R.id.ctv_task_assigned_0) CheckedTextView ctvTaskAssigned0;
    @BindView(R.id.ctv_task_assigned_1) CheckedTextView ctvTaskAssigned1;

    @BindView(R.id.tv_creators_name) TextView tvCreatorsName;

    @BindView(R.id.llAddCreators) LinearLayout llAddCreators;
    @BindView(R.id.llTaskProgress) LinearLayout llTaskProgress;
    @BindView(R.id.llTaskState) LinearLayout llTaskState;
    @BindView(R.id.llTaskAssigned) LinearLayout llTaskAssigned;
    /**
     * Divider shown together with the assigned row when flag is set.
     */
    @BindView(R.id.linear_line1) View line1;

    /**
     * True when the caller passed a non-null "key_tag". It turns on the assigned filter row and
     * decides whether initData loads the assigned check boxes.
     */
    private boolean flag = false;

    /**
     * Each date dialog is created on the first tap of its label, starting at today's date, and
     * reused afterwards; onDestroy passes all four to dimissAllDialog.
     */
    private DatePickerDialog createStartDateDialog;
    private DatePickerDialog createEndDateDialog;
    private DatePickerDialog planStartDateDialog;
    private DatePickerDialog planeEndDateDialog;

    /**
     * The filter being edited; every handler writes into this one object, and onOK returns it.
     */
    BoTaskScreen taskScreen;

    /**
     * Leaves key_tag null, so flag stays false and the assigned row stays hidden.
     */
    public static Intent getCallingIntent(Context context, BoTaskScreen taskScreen){
        return getCallingIntent(context, null, taskScreen);
    }

    public static Intent getCallingIntent(Context context, String tag, BoTaskScreen taskScreen){
        Intent intent = new Intent(context, TaskScreenActivity.class);
        intent.putExtra("key_screen", taskScreen);
        intent.putExtra("key_tag", tag);
        return intent;
    }

    @Override
    protected void initializeInjector() {
        // The component combines the application component, a new CommonModule and this activity's
        // module.
        this.activityComponent = DaggerCommonActivityComponent.builder().applicationComponent(getApplicationComponent()).commonModule(new CommonModule()).activityModule(getActivityModule()).build();
        this.activityComponent.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.createView(R.layout.activity_task_screen, true, R.string.title_aty_task_screen);
        taskScreen = getIntent().getParcelableExtra("key_screen");
        // Only whether the tag is present matters; its value is not read.
        flag = getIntent().getStringExtra("key_tag") != null;
        // A missing filter is replaced by an empty one so the click handlers can write into it
        // without null checks.
        if (taskScreen == null){
            taskScreen = new BoTaskScreen();
        }
        initView(flag);
        initData(taskScreen);
    }

    /**
     * Runs once from onCreate; onReset does not call it, so the row visibility chosen here
     * survives a reset.
     */
    private void initView(boolean flag) {
        if (flag){
            tvCreatorMessage.setText(R.string.task_relevant2);
            llTaskAssigned.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used both on start and after a reset to push every part of the filter into the views. The
     * assigned boxes are loaded only when flag is set, because their row is hidden otherwise.
     */
    private void initData(BoTaskScreen taskScreen) {
        if (taskScreen != null){
            this.initCreators(taskScreen.getCreators());
            this.initProgress(taskScreen.isUnfinished(), taskScreen.isFinished());
            this.initState(taskScreen.isDelay(), taskScreen.isNodelay());
            this.initCreateDate(taskScreen.getCreateStartDate(), taskScreen.getCreateEndDate());
            // The plan end label uses the show date, not getPlanEndDate, which holds the value
            // built with getDateStringWithAfterDay in the end-date picker.
            this.initPlanDate(taskScreen.getPlanStartDate(), taskScreen.getPlanEndShowDate());
            if (flag){
                initAssigned(taskScreen.isAssigned(), taskScreen.isUnabsorbed());
            }
        }
    }

    /**
     * The boxes map in reverse order of the parameters: ctvTaskAssigned1 shows assigned and
     * ctvTaskAssigned0 shows unabsorbed.
     */
    private void initAssigned(boolean assigned, boolean unabsorbed) {
        ctvTaskAssigned1.setChecked(assigned);
        ctvTaskAssigned0.setChecked(unabsorbed);
    }

    /**
     * A date that BimTextUtils.isNull flags shows the start or end placeholder string instead of a
     * value.
     */
    private void initPlanDate(String planStartDate, String planEndDate) {
        if (BimTextUtils.isNull(planEndDate)){
            tvPlanEndDate.setText(R.string.task_end_date);
        }else{
            tvPlanEndDate.setText(planEndDate);}
        if (BimTextUtils.isNull(planStartDate)){
            tvPlanStartDate.setText(R.string.task_start_date);
        }else{
            tvPlanStartDate.setText(planStartDate);
        }
    }

    private void initCreateDate(String createStartDate, String createEndDate) {
        if (BimTextUtils.isNull(createEndDate)){
            tvCreateEndDate.setText(R.string.task_end_date);
        }else{
            tvCreateEndDate.setText(createEndDate);
        }
        if (BimTextUtils.isNull(createStartDate)){
            tvCreateStartDate.setText(R.string.task_start_date);
        }else{
            tvCreateStartDate.setText(createStartDate);
        }
    }

    /**
     * State box 0 means not delayed and box 1 delayed, matching onState0Click and onState1Click.
     */
    private void initState(boolean delay, boolean nodelay) {
        ctvTaskState0.setChecked(nodelay);
        ctvTaskState1.setChecked(delay);
    }

    /**
     * Progress box 0 means unfinished and box 1 finished, as in the matching click handlers.
     */
    private void initProgress(boolean unfinished, boolean finished) {
        ctvTaskProgress0.setChecked(unfinished);
        ctvTaskProgress1.setChecked(finished);
    }

    /**
     * A null or empty list shows the task_all text; otherwise BoUserMin.arryToString builds the
     * label from the chosen users.
     */
    private void initCreators(List<BoUserMin> creators) {
        if (null == creators || 0 == creators.size()){
            String value = getString(R.string.task_all);
            tvCreatorsName.setText(value);
        }else{
            String value = BoUserMin.arryToString(creators);
            tvCreatorsName.setText(value);
        }
    }

    /**
     * Opens the user picker with the current creators preselected; request code 101 must match the
     * check in onActivityResult.
     */
    @OnClick(R.id.llAddCreators) public void onAddCreators(){
        ArrayList<BoUserMin> selectCreators = null;
        if (taskScreen != null){
            selectCreators = taskScreen.getCreators();
        }
        ViewNavigator.navigateToSelectUserActivity(this, 101, "SELECTED_USER_TASK", null, selectCreators);
    }

    /**
     * The new start date is kept only when BimDateUtils.isAfter(current create end date, chosen
     * date) returns true; otherwise the filter and label stay unchanged and a toast shows.
     */
    @OnClick(R.id.tv_create_start_date) public void onCreateStartDateClick(){
        if (createStartDateDialog == null){
            Calendar calendar = Calendar.getInstance();
            createStartDateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // month comes from DatePicker, where months are zero-based as in Calendar;
                    // getDateStringWithDay receives it unchanged.
                    String startDate = BimDateUtils.getDateStringWithDay(year, month, dayOfMonth);
                    if (BimDateUtils.isAfter(taskScreen.getCreateEndDate(), startDate)){
                        taskScreen.setCreateStartDate(startDate);
                        tvCreateStartDate.setText(startDate);
                    }else{
                        showToastMessage(R.string.task_date_error2);
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        createStartDateDialog.show();
    }

    /**
     * Mirrors the start picker: the end date is stored only when isAfter(chosen date, current
     * create start date) holds; otherwise a different error toast appears.
     */
    @OnClick(R.id.tv_create_end_date) public void onCreateEndDateClick(){
        if (createEndDateDialog == null){
            Calendar calendar = Calendar.getInstance();
            createEndDateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    String endDate = BimDateUtils.getDateStringWithDay(year, month, dayOfMonth);
                    if (BimDateUtils.isAfter(endDate, taskScreen.getCreateStartDate())){
                        taskScreen.setCreateEndDate(endDate);
                        tvCreateEndDate.setText(endDate);
                    }else{
                        showToastMessage(R.string.task_date_error1);
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        createEndDateDialog.show();
    }

    /**
     * Checks the chosen start against getPlanEndDate, the after-day value stored by the end
     * picker, not against the displayed end date.
     */
    @OnClick(R.id.tv_task_plan_start_date) public void onPlanStartDateClick(){
        if (planStartDateDialog == null){
            Calendar calendar = Calendar.getInstance();
            planStartDateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    String startDate = BimDateUtils.getDateStringWithDay(year, month, dayOfMonth);
                    if (BimDateUtils.isAfter(taskScreen.getPlanEndDate(), startDate)){
                        taskScreen.setPlanStartDate(startDate);
                        tvPlanStartDate.setText(startDate);
                    }else{
                        showToastMessage(R.string.task_date_error2);
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        planStartDateDialog.show();
    }

    /**
     * Two strings are built from the picked day. endViewDate feeds the label and the show-date
     * field, and endDate, from getDateStringWithAfterDay, feeds the plan end field. Only
     * endViewDate is compared with the start date.
     */
    @OnClick(R.id.tv_task_plan_end_date) public void onPlanEndDateClick(){
        if (planeEndDateDialog == null){
            Calendar calendar = Calendar.getInstance();
            planeEndDateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    String endViewDate = BimDateUtils.getDateStringWithDay(year, month, dayOfMonth);
                    String endDate = BimDateUtils.getDateStringWithAfterDay(year, month, dayOfMonth);
                    if (BimDateUtils.isAfter(endViewDate, taskScreen.getPlanStartDate())){
                        // Both end fields are set together so the stored value and the label
                        // describe the same pick.
                        taskScreen.setPlanEndDate(endDate);
                        taskScreen.setPlanEndShowDate(endViewDate);
                        tvPlanEndDate.setText(endViewDate);
                    }else{
                        showToastMessage(R.string.task_date_error1);
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        planeEndDateDialog.show();
    }

    /**
     * Each check box handler flips the box first and then copies its new state into taskScreen, so
     * view and filter stay equal. For example, tapping a checked box 0 unchecks it and then calls
     * setUnfinished(false).
     */
    @OnClick(R.id.ctv_task_progress_0) public void onProgress0Click(CheckedTextView ctvProgress0){
        ctvProgress0.setChecked(!ctvProgress0.isChecked());
        taskScreen.setUnfinished(ctvProgress0.isChecked());
    }

    @OnClick(R.id.ctv_task_progress_1) public void onProgress1Click(CheckedTextView ctvProgress1){
        ctvProgress1.setChecked(!ctvProgress1.isChecked());
        taskScreen.setFinished(ctvProgress1.isChecked());
    }

    @OnClick(R.id.ctv_task_state_0) public void onState0Click(CheckedTextView ctvState0){
        ctvState0.setChecked(!ctvState0.isChecked());
        taskScreen.setNodelay(ctvState0.isChecked());
    }

    @OnClick(R.id.ctv_task_state_1) public void onState1Click(CheckedTextView ctvState1){
        ctvState1.setChecked(!ctvState1.isChecked());
        taskScreen.setDelay(ctvState1.isChecked());
    }
    @OnClick(R.id.ctv_task_assigned_0) public void onAssigned0Click(CheckedTextView ctvAssigned0){
        ctvAssigned0.setChecked(!ctvAssigned0.isChecked());
        taskScreen.setUnabsorbed(ctvAssigned0.isChecked());
    }

    @OnClick(R.id.ctv_task_assigned_1) public void onAssigned1Click(CheckedTextView ctvAssigned1){
        ctvAssigned1.setChecked(!ctvAssigned1.isChecked());
        taskScreen.setAssigned(ctvAssigned1.isChecked());
    }

    /**
     * Returns the edited filter under the same "key_screen" key this activity reads, so the caller
     * can pass it back in on the next launch.
     */
    @OnClick(R.id.tvSelectScreen) public void onOK(){
        Intent intent = new Intent();
        intent.putExtra("key_screen", taskScreen);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Replaces the filter object instead of clearing its fields, then redraws all views from it
     * through initData.
     */
    @OnClick(R.id.tvResetScreen) public void onReset(){
        this.taskScreen = new BoTaskScreen();
        this.initData(this.taskScreen);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results of the creator picker with RESULT_OK are handled; the list under "users"
        // replaces the filter's creators and refreshes the label.
        if (requestCode == 101 && resultCode == RESULT_OK){
            ArrayList<BoUserMin> users = data.getParcelableArrayListExtra("users");
            taskScreen.setCreators(users);
            initCreators(users);
        }
    }

    @Override
    protected void onDestroy() {
        // Any of the four dialogs may still be null if its label was never tapped.
        this.dimissAllDialog(createEndDateDialog, createStartDateDialog, planeEndDateDialog, planStartDateDialog);
        super.onDestroy();
    }
}
