/*
 * Looks up the six views of a trace card, five text labels and one avatar image, and stores them
 * in the holder. unbind sets them back to null and may run only once per binding.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialTraceNewAdapter$MarTraNewViewHolder_ViewBinding<T extends MaterialTraceNewAdapter.MarTraNewViewHolder> implements Unbinder {
  protected T target;

  public MaterialTraceNewAdapter$MarTraNewViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is missing or the view is not of
    // the given class.
    target.name = finder.findRequiredViewAsType(source, R.id.material_trace_name, "field 'name'", TextView.class);
    target.state = finder.findRequiredViewAsType(source, R.id.material_trace_state, "field 'state'", TextView.class);
    target.number = finder.findRequiredViewAsType(source, R.id.material_trace_number, "field 'number'", TextView.class);
    target.icon = finder.findRequiredViewAsType(source, R.id.material_trace_icon, "field 'icon'", ImageView.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.material_trace_nickname, "field 'nickname'", TextView.class);
    target.date = finder.findRequiredViewAsType(source, R.id.material_trace_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.state = null;
    target.number = null;
    target.icon = null;
    target.nickname = null;
    target.date = null;

    this.target = null;
  }
}
