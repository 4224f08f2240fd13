/*
 * Binds the two RecyclerViews of ProjectFuncEditFragment by id when constructed and clears them on
 * unbind, which may run only once.
 */
package net.pelsator.app.phone.modules.projects.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ProjectFuncEditFragment_ViewBinding<T extends ProjectFuncEditFragment> implements Unbinder {
  protected T target;

  public ProjectFuncEditFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required, so binding fails when the layout lacks either id or holds
    // something other than a RecyclerView there.
    target.rvUsualFucAtyFucEdit = finder.findRequiredViewAsType(source, R.id.rv_usual_fuc_aty_fuc_edit, "field 'rvUsualFucAtyFucEdit'", RecyclerView.class);
    target.rvAllFucAtyFucEdit = finder.findRequiredViewAsType(source, R.id.rv_all_fuc_aty_fuc_edit, "field 'rvAllFucAtyFucEdit'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled below, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvUsualFucAtyFucEdit = null;
    target.rvAllFucAtyFucEdit = null;

    this.target = null;
  }
}
