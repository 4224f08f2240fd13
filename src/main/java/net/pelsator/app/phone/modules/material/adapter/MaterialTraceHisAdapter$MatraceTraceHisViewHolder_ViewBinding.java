/*
 * Fills the twelve view fields of a full trace row holder from its inflated layout: state,
 * location row, avatar, name, date, picture grid and the timeline dot with its connectors. The
 * holder's constructor needs these fields set before it configures the grid and reads the state
 * background. unbind later sets the same twelve fields back to null.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialTraceHisAdapter$MatraceTraceHisViewHolder_ViewBinding<T extends MaterialTraceHisAdapter.MatraceTraceHisViewHolder> implements Unbinder {
  protected T target;

  public MaterialTraceHisAdapter$MatraceTraceHisViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType casts the found view to the given class and fails with the quoted
    // field name if the id is missing or the widget type differs.
    target.llMaterialContent = finder.findRequiredViewAsType(source, R.id.ll_item_material_content, "field 'llMaterialContent'", LinearLayout.class);
    target.itemMaterialHisState = finder.findRequiredViewAsType(source, R.id.item_material_his_state, "field 'itemMaterialHisState'", TextView.class);
    target.itemMaterialHisLocation = finder.findRequiredViewAsType(source, R.id.item_material_his_location, "field 'itemMaterialHisLocation'", TextView.class);
    target.llItemMaterialLocation = finder.findRequiredViewAsType(source, R.id.ll_item_material_location, "field 'llItemMaterialLocation'", LinearLayout.class);
    target.itemMaterialHisAvater = finder.findRequiredViewAsType(source, R.id.item_material_his_avater, "field 'itemMaterialHisAvater'", ImageView.class);
    target.itemMaterialHisName = finder.findRequiredViewAsType(source, R.id.item_material_his_name, "field 'itemMaterialHisName'", TextView.class);
    target.itemMaterialHisDate = finder.findRequiredViewAsType(source, R.id.item_material_his_date, "field 'itemMaterialHisDate'", TextView.class);
    target.itemMaterialHisRv = finder.findRequiredViewAsType(source, R.id.item_material_his_rv, "field 'itemMaterialHisRv'", RecyclerView.class);
    // The four timeline views need no cast; the adapter only sets their visibility, background and
    // layout size.
    target.colorView = finder.findRequiredView(source, R.id.item_material_his_color, "field 'colorView'");
    target.colorTop = finder.findRequiredView(source, R.id.item_material_his_color_top, "field 'colorTop'");
    target.colorBottom = finder.findRequiredView(source, R.id.item_material_his_color_bottom, "field 'colorBottom'");
    target.seatTop = finder.findRequiredView(source, R.id.item_material_his_seat_top, "field 'seatTop'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llMaterialContent = null;
    target.itemMaterialHisState = null;
    target.itemMaterialHisLocation = null;
    target.llItemMaterialLocation = null;
    target.itemMaterialHisAvater = null;
    target.itemMaterialHisName = null;
    target.itemMaterialHisDate = null;
    target.itemMaterialHisRv = null;
    target.colorView = null;
    target.colorTop = null;
    target.colorBottom = null;
    target.seatTop = null;

    // Clearing target last makes any later unbind hit the null check above.
    this.target = null;
  }
}
