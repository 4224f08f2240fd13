/*
 * Looks up the recycler view and the swipe container by id in the given source and stores them in
 * the fragment's fields. unbind clears both fields and the target, after which a second unbind
 * throws.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class TaskResponseRecordFragment_ViewBinding<T extends TaskResponseRecordFragment> implements Unbinder {
  protected T target;

  public TaskResponseRecordFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.rvResponseRecord = finder.findRequiredViewAsType(source, R.id.rv_response_record, "field 'rvResponseRecord'", RecyclerView.class);
    target.rfSwipeContainer = finder.findRequiredViewAsType(source, R.id.rf_swipe_container_response_record, "field 'rfSwipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a finished unbind, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvResponseRecord = null;
    target.rfSwipeContainer = null;

    this.target = null;
  }
}
