/*
 * Looks up the five timeline and state views of a placeholder trace row and stores them in the
 * holder's fields. unbind clears them again and may run only once per binding.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialTraceHisAdapter$MatraceTraceHisNoneViewHolder_ViewBinding<T extends MaterialTraceHisAdapter.MatraceTraceHisNoneViewHolder> implements Unbinder {
  protected T target;

  public MaterialTraceHisAdapter$MatraceTraceHisNoneViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView fails when the id is absent from the inflated layout, and the quoted field
    // name goes into that error.
    target.colorView = finder.findRequiredView(source, R.id.item_material_his_color, "field 'colorView'");
    target.colorTop = finder.findRequiredView(source, R.id.item_material_his_color_top, "field 'colorTop'");
    target.colorBottom = finder.findRequiredView(source, R.id.item_material_his_color_bottom, "field 'colorBottom'");
    target.itemStateNone = finder.findRequiredViewAsType(source, R.id.item_material_his_state_none, "field 'itemStateNone'", TextView.class);
    target.seatTop = finder.findRequiredView(source, R.id.item_material_his_seat_top, "field 'seatTop'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.colorView = null;
    target.colorTop = null;
    target.colorBottom = null;
    target.itemStateNone = null;
    target.seatTop = null;

    this.target = null;
  }
}
