/*
 * Looks up the history fragment's list and swipe layout by id and assigns them to its fields;
 * unbind sets both back to null and refuses a second call. No listeners are attached here, so
 * unbind only has fields to clear.
 */
package net.pelsator.app.phone.modules.material.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialTraceHisFragment_ViewBinding<T extends MaterialTraceHisFragment> implements Unbinder {
  protected T target;

  public MaterialTraceHisFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw if the view is missing or not of the stated type, and the field name
    // appears in the message.
    target.fragMaterialTracehisRv = finder.findRequiredViewAsType(source, R.id.frag_material_tracehis_rv, "field 'fragMaterialTracehisRv'", RecyclerView.class);
    target.fragMaterialTracehisSrl = finder.findRequiredViewAsType(source, R.id.frag_material_tracehis_srl, "field 'fragMaterialTracehisSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragMaterialTracehisRv = null;
    target.fragMaterialTracehisSrl = null;

    this.target = null;
  }
}
