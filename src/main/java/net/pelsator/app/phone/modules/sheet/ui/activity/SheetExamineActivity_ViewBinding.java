/*
 * Sets SheetExamineActivity's list and swipe-layout fields from the layout, and clears them again
 * on unbind.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SheetExamineActivity_ViewBinding<T extends SheetExamineActivity> implements Unbinder {
  protected T target;

  public SheetExamineActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another type; the quoted text names
    // the field in that error.
    target.recySheetExamine = finder.findRequiredViewAsType(source, R.id.recy_sheet_examine, "field 'recySheetExamine'", RecyclerView.class);
    target.swipeSheetExamine = finder.findRequiredViewAsType(source, R.id.swipe_sheet_examine, "field 'swipeSheetExamine'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.recySheetExamine = null;
    target.swipeSheetExamine = null;

    this.target = null;
  }
}
