/*
 * Finds each view that TaskEditFragment marks with @BindView in the given source and assigns it to
 * the matching field, then clears those fields on unbind. The Finder decides how views are found
 * in the source object. The binding keeps the target so unbind can null the same fields, and it
 * can be unbound only once.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

/**
 * The generic T lets a subclass of TaskEditFragment reuse this binding.
 */
public class TaskEditFragment_ViewBinding<T extends TaskEditFragment> implements Unbinder {  
  protected T target;

  public TaskEditFragment_ViewBinding(T target, Finder finder, Object source) {  
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has a different
    // type, and names the quoted field in the error, so every id here must exist in the bound
    // layout.
    target.tvPlanName = finder.findRequiredViewAsType(source, R.id.tv_plan_name_task_detail, "field 'tvPlanName'", TextView.class);
    target.tvPlanStartTime = finder.findRequiredViewAsType(source, R.id.tv_plan_start_time_task_detail, "field 'tvPlanStartTime'", TextView.class);
    target.tvPlanEndTime = finder.findRequiredViewAsType(source, R.id.tv_plan_end_time_task_detail, "field 'tvPlanEndTime'", TextView.class);
    target.tvRealStartTime = finder.findRequiredViewAsType(source, R.id.tv_real_start_time_task_detail, "field 'tvRealStartTime'", TextView.class);
    target.tvRealEndTime = finder.findRequiredViewAsType(source, R.id.tv_real_end_time_task_detail, "field 'tvRealEndTime'", TextView.class);
    target.tvPreTaskName = finder.findRequiredViewAsType(source, R.id.tv_pre_task_name_task_detail, "field 'tvPreTaskName'", TextView.class);
    target.tvPlanEntityProgress = finder.findRequiredViewAsType(source, R.id.tv_plan_entity_progress_task_detail, "field 'tvPlanEntityProgress'", TextView.class);
    target.tvUserNames = finder.findRequiredViewAsType(source, R.id.tv_user_names_task_detail, "field 'tvUserNames'", TextView.class);
    target.tvRelativeUserNames = finder.findRequiredViewAsType(source, R.id.tv_relative_user_names_task_detail, "field 'tvRelativeUserNames'", TextView.class);
    target.edtRemarks = finder.findRequiredViewAsType(source, R.id.edt_remarks_task_detail, "field 'edtRemarks'", EditText.class);
    target.llTaskDetailHolder = finder.findRequiredViewAsType(source, R.id.ll_task_detail_holder, "field 'llTaskDetailHolder'", LinearLayout.class);
    target.llRealStartTime = finder.findRequiredViewAsType(source, R.id.ll_real_start_time_task_detail, "field 'llRealStartTime'", LinearLayout.class);
    target.llRealEndTime = finder.findRequiredViewAsType(source, R.id.ll_real_end_time_task_detail, "field 'llRealEndTime'", LinearLayout.class);
    target.llRelativeUser = finder.findRequiredViewAsType(source, R.id.ll_relative_user_task_detail, "field 'llRelativeUser'", LinearLayout.class);
    target.edtObtainTaskDetail = finder.findRequiredViewAsType(source, R.id.edt_obtain_task_detail, "field 'edtObtainTaskDetail'", EditText.class);
    target.edtModelTaskDetail = finder.findRequiredViewAsType(source, R.id.edt_model_task_detail, "field 'edtModelTaskDetail'", EditText.class);
    target.llPlanName = finder.findRequiredViewAsType(source, R.id.ll_plan_name_task_detail, "field 'llPlanName'", LinearLayout.class);
  }

  @Override
  public void unbind() {  
    T target = this.target;
    // A second unbind throws, because the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field stops the fragment from holding views after they are destroyed.
    target.tvPlanName = null;
    target.tvPlanStartTime = null;
    target.tvPlanEndTime = null;
    target.tvRealStartTime = null;
    target.tvRealEndTime = null;
    target.tvPreTaskName = null;
    target.tvPlanEntityProgress = null;
    target.tvUserNames = null;
    target.tvRelativeUserNames = null;
    target.edtRemarks = null;
    target.llTaskDetailHolder = null;
    target.llRealStartTime = null;
    target.llRealEndTime = null;
    target.llRelativeUser = null;
    target.edtObtainTaskDetail = null;
    target.edtModelTaskDetail = null;
    target.llPlanName = null;

    // Clearing target is what makes a repeated unbind fail with the check above.
    this.target = null;
  }
}
