/*
 * Looks up the fragment's two lists and its swipe layout in the given source when constructed, and
 * clears those fields again in unbind.
 */
package net.pelsator.app.phone.modules.sheet.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SheetTemplateListFragment_ViewBinding<T extends SheetTemplateListFragment> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which marks the binding as used up.
   */
  protected T target;

  public SheetTemplateListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each view is required, so a layout that lacks one of these ids, or has a view of another
    // type under it, fails here.
    target.fragSheetTemplateRv = finder.findRequiredViewAsType(source, R.id.frag_sheet_template_rv, "field 'fragSheetTemplateRv'", RecyclerView.class);
    target.fragSheetTemplateSwipe = finder.findRequiredViewAsType(source, R.id.frag_sheet_template_swipe, "field 'fragSheetTemplateSwipe'", SwipeRefreshLayout.class);
    target.rvSelectDirList = finder.findRequiredViewAsType(source, R.id.select_directory_dir_rvy, "field 'rvSelectDirList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // After this the fragment's view fields are null, so any later callback that touches them must
    // check for null first.
    target.fragSheetTemplateRv = null;
    target.fragSheetTemplateSwipe = null;
    target.rvSelectDirList = null;

    this.target = null;
  }
}
