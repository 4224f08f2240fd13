/*
 * Looks up the list and swipe refresh views by id in source, stores them in the fragment's fields,
 * and clears both fields on unbind.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class NoAssignTaskListFragment_ViewBinding<T extends NoAssignTaskListFragment> implements Unbinder {
  protected T target;

  public NoAssignTaskListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both views are required: a missing id makes findRequiredViewAsType fail with the field name
    // given here.
    target.rvFrgTasklist = finder.findRequiredViewAsType(source, R.id.rv_frg_tasklist, "field 'rvFrgTasklist'", RecyclerView.class);
    target.rfSwipeContainer = finder.findRequiredViewAsType(source, R.id.rf_swipe_container_frg_tasklist, "field 'rfSwipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvFrgTasklist = null;
    target.rfSwipeContainer = null;

    this.target = null;
  }
}
