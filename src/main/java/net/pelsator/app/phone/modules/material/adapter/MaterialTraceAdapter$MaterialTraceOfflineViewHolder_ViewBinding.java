/*
 * Fills the offline row holder's three text views from source by resource id when constructed, and
 * clears them again on unbind. The holder stays in target until unbind, which nulls both the views
 * and this reference.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialTraceAdapter$MaterialTraceOfflineViewHolder_ViewBinding<T extends MaterialTraceAdapter.MaterialTraceOfflineViewHolder> implements Unbinder {
  protected T target;

  public MaterialTraceAdapter$MaterialTraceOfflineViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemMaterialNameTv = finder.findRequiredViewAsType(source, R.id.item_material_name_tv, "field 'itemMaterialNameTv'", TextView.class);
    target.itemMaterialIdTv = finder.findRequiredViewAsType(source, R.id.item_material_id_tv, "field 'itemMaterialIdTv'", TextView.class);
    target.itemMaterialStateTv = finder.findRequiredViewAsType(source, R.id.item_material_state_tv, "field 'itemMaterialStateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMaterialNameTv = null;
    target.itemMaterialIdTv = null;
    target.itemMaterialStateTv = null;

    this.target = null;
  }
}
