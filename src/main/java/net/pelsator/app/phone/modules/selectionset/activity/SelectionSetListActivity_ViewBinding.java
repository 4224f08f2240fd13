/*
 * The constructor finds the expandable list and the swipe layout by id, checks each type and fails
 * if a view is missing; unbind nulls both fields.
 */
package net.pelsator.app.phone.modules.selectionset.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SelectionSetListActivity_ViewBinding<T extends SelectionSetListActivity> implements Unbinder {
  protected T target;

  public SelectionSetListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.atySelectionsetExpandLv = finder.findRequiredViewAsType(source, R.id.aty_selectionset_expand_lv, "field 'atySelectionsetExpandLv'", ExpandableListView.class);
    target.atySelectionsetSwipe = finder.findRequiredViewAsType(source, R.id.aty_selectionset_swipe, "field 'atySelectionsetSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once. target is nulled at the end, so a second unbind throws
    // instead of touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.atySelectionsetExpandLv = null;
    target.atySelectionsetSwipe = null;

    this.target = null;
  }
}
