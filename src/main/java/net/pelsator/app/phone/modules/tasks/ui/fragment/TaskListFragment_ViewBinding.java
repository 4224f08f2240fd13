/*
 * Fills a TaskListFragment's list and swipe-refresh fields from the source view when constructed,
 * and sets them back to null on unbind so the fragment holds no views afterwards.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class TaskListFragment_ViewBinding<T extends TaskListFragment> implements Unbinder {
  protected T target;

  public TaskListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvFrgTasklist = finder.findRequiredViewAsType(source, R.id.rv_frg_tasklist, "field 'rvFrgTasklist'", RecyclerView.class);
    target.rfSwipeContainer = finder.findRequiredViewAsType(source, R.id.rf_swipe_container_frg_tasklist, "field 'rfSwipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvFrgTasklist = null;
    target.rfSwipeContainer = null;

    this.target = null;
  }
}
