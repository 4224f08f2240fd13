/*
 * Looks up the seven TextViews of an unassigned-task row by resource id and stores them in the
 * holder's fields, then clears them again on unbind. The constructor does all lookups once. unbind
 * sets each field back to null and drops its reference to the holder, so a second call fails.
 */
package net.pelsator.app.phone.modules.tasks.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class NoAssignTasksListAdapter$ViewHolder_ViewBinding<T extends NoAssignTasksListAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public NoAssignTasksListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name_item_tasks, "field 'tvName'", TextView.class);
    target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state_item_tasks, "field 'tvState'", TextView.class);
    target.tvProgress = finder.findRequiredViewAsType(source, R.id.tv_progress_item_tasks, "field 'tvProgress'", TextView.class);
    target.tvPlan = finder.findRequiredViewAsType(source, R.id.tv_plan_item_tasks, "field 'tvPlan'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date_item_tasks, "field 'tvDate'", TextView.class);
    target.tvDeadline = finder.findRequiredViewAsType(source, R.id.tv_deadline_item_tasks, "field 'tvDeadline'", TextView.class);
    target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_user_item_tasks, "field 'tvUser'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, this check rejects any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvState = null;
    target.tvProgress = null;
    target.tvPlan = null;
    target.tvDate = null;
    target.tvDeadline = null;
    target.tvUser = null;

    this.target = null;
  }
}
