/*
 * Looks up the swipeable row holder's selection icon, three text views, delete button and content
 * layout by id when constructed, and writes them into the holder's fields. unbind sets all six
 * back to null and drops the holder. findRequiredViewAsType is given the field name so that a
 * missing or wrongly typed view can be reported by name.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialTraceAdapter$MaterialTraceViewHolder_ViewBinding<T extends MaterialTraceAdapter.MaterialTraceViewHolder> implements Unbinder {
  protected T target;

  public MaterialTraceAdapter$MaterialTraceViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemMaterialChoiseCb = finder.findRequiredViewAsType(source, R.id.item_material_choise_cb, "field 'itemMaterialChoiseCb'", ImageView.class);
    target.itemMaterialNameTv = finder.findRequiredViewAsType(source, R.id.item_material_name_tv, "field 'itemMaterialNameTv'", TextView.class);
    target.itemMaterialIdTv = finder.findRequiredViewAsType(source, R.id.item_material_id_tv, "field 'itemMaterialIdTv'", TextView.class);
    target.itemMaterialStateTv = finder.findRequiredViewAsType(source, R.id.item_material_state_tv, "field 'itemMaterialStateTv'", TextView.class);
    target.itemMaterialDeleteBt = finder.findRequiredViewAsType(source, R.id.item_material_delete_bt, "field 'itemMaterialDeleteBt'", TextView.class);
    // The holder reports this layout as its swipe view and the delete button's measured width as
    // its end hidden size, so both must be bound before the holder is used.
    target.itemMaterialContentView = finder.findRequiredViewAsType(source, R.id.item_material_content_view, "field 'itemMaterialContentView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMaterialChoiseCb = null;
    target.itemMaterialNameTv = null;
    target.itemMaterialIdTv = null;
    target.itemMaterialStateTv = null;
    target.itemMaterialDeleteBt = null;
    target.itemMaterialContentView = null;

    this.target = null;
  }
}
