/*
 * Looks up the fragment's RecyclerView and SwipeRefreshLayout by id on construction, and sets both
 * fields back to null in unbind.
 */
package net.pelsator.app.phone.modules.sheet.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SheetsRelatedFragment_ViewBinding<T extends SheetsRelatedFragment>
    implements Unbinder {
  protected T target;

  public SheetsRelatedFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the inflated layout or the view has
    // another type, so both ids must be present with these types.
    target.rvSheetlist = finder.findRequiredViewAsType(source, R.id.rv_frg_sheetlist, "field 'rvSheetlist'", RecyclerView.class);
    target.rfSwipeContainer = finder.findRequiredViewAsType(source, R.id.rf_swipe_container_frg_sheetlist, "field 'rfSwipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSheetlist = null;
    target.rfSwipeContainer = null;

    this.target = null;
  }
}
