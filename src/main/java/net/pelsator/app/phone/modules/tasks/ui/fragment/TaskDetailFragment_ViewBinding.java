/*
 * Connects TaskDetailFragment's @BindView fields to the views of an inflated layout and later cuts
 * those links. The constructor looks up each view by id in source, checks its type and stores it
 * in the matching fragment field. unbind nulls every one of those fields and then the target, so
 * the fragment no longer holds views and a second unbind throws.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

/**
 * Binds and unbinds the views of {@link TaskDetailFragment} using the Butterknife library.
 *
 */
@SuppressWarnings("ALL")
public class TaskDetailFragment_ViewBinding<T extends TaskDetailFragment> implements Unbinder {
  /**
   * The fragment being bound; null once unbind has run, which is how repeated unbinds are
   * detected.
   */
  protected T target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view has another type,
   * naming the field from the description string; binding stops at the first failure.
   */
  public TaskDetailFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id here must match the field's @BindView annotation; a new bound field needs a line
    // here and a matching null assignment in unbind.
    target.tvPlanName = finder.findRequiredViewAsType(source, R.id.tv_plan_name_task_detail, "field 'tvPlanName'", TextView.class);
    target.tvPlanStartTime = finder.findRequiredViewAsType(source, R.id.tv_plan_start_time_task_detail, "field 'tvPlanStartTime'", TextView.class);
    target.tvPlanEndTime = finder.findRequiredViewAsType(source, R.id.tv_plan_end_time_task_detail, "field 'tvPlanEndTime'", TextView.class);
    target.tvRealStartTime = finder.findRequiredViewAsType(source, R.id.tv_real_start_time_task_detail, "field 'tvRealStartTime'", TextView.class);
    target.tvRealEndTime = finder.findRequiredViewAsType(source, R.id.tv_real_end_time_task_detail, "field 'tvRealEndTime'", TextView.class);
    target.tvUserNames = finder.findRequiredViewAsType(source, R.id.tv_user_names_task_detail, "field 'tvUserNames'", TextView.class);
    target.tvRelativeUserNames = finder.findRequiredViewAsType(source, R.id.tv_relative_user_names_task_detail, "field 'tvRelativeUserNames'", TextView.class);
    target.tvPreTaskName = finder.findRequiredViewAsType(source, R.id.tv_pre_task_name_task_detail, "field 'tvPreTaskName'", TextView.class);
    target.tvPlanEntityProgress = finder.findRequiredViewAsType(source, R.id.tv_plan_entity_progress_task_detail, "field 'tvPlanEntityProgress'", TextView.class);
    target.tvRemarks = finder.findRequiredViewAsType(source, R.id.tv_remarks_task_detail, "field 'tvRemarks'", TextView.class);
    target.llTaskDetailHolder = finder.findRequiredViewAsType(source, R.id.ll_task_detail_holder, "field 'llTaskDetailHolder'", LinearLayout.class);
    target.pbFeedBackLoading = finder.findRequiredViewAsType(source, R.id.pb_feed_back_loading, "field 'pbFeedBackLoading'", ProgressBar.class);
    target.tvFeedBackCount = finder.findRequiredViewAsType(source, R.id.tv_feed_back_count, "field 'tvFeedBackCount'", TextView.class);
    target.rvTaskFeedBack = finder.findRequiredViewAsType(source, R.id.rv_task_feed_back, "field 'rvTaskFeedBack'", RecyclerView.class);
    target.tvTaskFeedBackError = finder.findRequiredViewAsType(source, R.id.tv_task_feed_back_error, "field 'tvTaskFeedBackError'", TextView.class);
    target.llTaskRemarks = finder.findRequiredViewAsType(source, R.id.ll_task_remarks_task_detail, "field 'llTaskRemarks'", LinearLayout.class);
    target.tvEditTask = finder.findRequiredViewAsType(source, R.id.tv_edit_task_task_detail, "field 'tvEditTask'", TextView.class);
    target.tvEntityTaskDetail = finder.findRequiredViewAsType(source, R.id.tv_entity_task_detail, "field 'tvEntityTaskDetail'", TextView.class);
    target.tvObtainTaskDetail = finder.findRequiredViewAsType(source, R.id.tv_obtain_task_detail, "field 'tvObtainTaskDetail'", TextView.class);
    target.tvModelTaskDetail = finder.findRequiredViewAsType(source, R.id.tv_model_task_detail, "field 'tvModelTaskDetail'", TextView.class);
    target.tvTaskNum = finder.findRequiredViewAsType(source, R.id.tv_task_doc_num, "field 'tvTaskNum'", TextView.class);
    target.llTaskDoc = finder.findRequiredViewAsType(source, R.id.ll_task_doc, "field 'llTaskDoc'", LinearLayout.class);
    target.tvPlanLabor = finder.findRequiredViewAsType(source, R.id.tv_model_task_plan_labor, "field 'tvPlanLabor'", TextView.class);
    target.tvPracticalLabor = finder.findRequiredViewAsType(source, R.id.tv_model_task_practical_labor, "field 'tvPracticalLabor'", TextView.class);
    target.llPlanName = finder.findRequiredViewAsType(source, R.id.ll_plan_name_task_detail, "field 'llPlanName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the views, so after unbind any use of
    // a bound field fails with a NullPointerException.
    target.tvPlanName = null;
    target.tvPlanStartTime = null;
    target.tvPlanEndTime = null;
    target.tvRealStartTime = null;
    target.tvRealEndTime = null;
    target.tvUserNames = null;
    target.tvRelativeUserNames = null;
    target.tvPreTaskName = null;
    target.tvPlanEntityProgress = null;
    target.tvRemarks = null;
    target.llTaskDetailHolder = null;
    target.pbFeedBackLoading = null;
    target.tvFeedBackCount = null;
    target.rvTaskFeedBack = null;
    target.tvTaskFeedBackError = null;
    target.llTaskRemarks = null;
    target.tvEditTask = null;
    target.tvEntityTaskDetail = null;
    target.tvObtainTaskDetail = null;
    target.tvModelTaskDetail = null;
    target.tvTaskNum = null;
    target.llTaskDoc = null;
    target.tvPlanLabor = null;
    target.tvPracticalLabor = null;
    target.llPlanName = null;

    // Clearing the target last marks this binding as used.
    this.target = null;
  }
}
