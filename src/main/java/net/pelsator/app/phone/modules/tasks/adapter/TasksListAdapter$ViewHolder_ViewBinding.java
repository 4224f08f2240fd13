/*
 * Fills the six view fields of a TasksListAdapter.ViewHolder from the source through the Finder in
 * the constructor, and nulls them again in unbind. unbind also drops the target reference, so
 * calling it a second time throws.
 */
package net.pelsator.app.phone.modules.tasks.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dinuscxj.progressbar.CircleProgressBar;

import net.pelsator.app.phone.R;

public class TasksListAdapter$ViewHolder_ViewBinding<T extends TasksListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TasksListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or a view of the wrong class makes
    // binding fail instead of leaving a null field.
    target.cbProgress = finder.findRequiredViewAsType(source, R.id.cb_progress_item_tasks, "field 'cbProgress'", CircleProgressBar.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name_item_tasks, "field 'tvName'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date_item_tasks, "field 'tvDate'", TextView.class);
    target.tvPlan = finder.findRequiredViewAsType(source, R.id.tv_plan_item_tasks, "field 'tvPlan'", TextView.class);
    target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_user_item_tasks, "field 'tvUser'", TextView.class);
    target.tvDeadline = finder.findRequiredViewAsType(source, R.id.tv_deadline_item_tasks, "field 'tvDeadline'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null as its last step, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbProgress = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvPlan = null;
    target.tvUser = null;
    target.tvDeadline = null;

    this.target = null;
  }
}
