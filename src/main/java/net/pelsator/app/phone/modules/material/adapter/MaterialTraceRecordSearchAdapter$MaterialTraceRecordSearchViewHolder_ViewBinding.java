/*
 * Fills the search view holder's six view fields from the item layout and clears them again on
 * unbind. The constructor does every lookup at once, and unbind must be called at most once per
 * binding.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialTraceRecordSearchAdapter$MaterialTraceRecordSearchViewHolder_ViewBinding<T extends MaterialTraceRecordSearchAdapter.MaterialTraceRecordSearchViewHolder> implements Unbinder {
  protected T target;

  public MaterialTraceRecordSearchAdapter$MaterialTraceRecordSearchViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field name goes into that error message.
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
    // A second unbind call fails here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.state = null;
    target.number = null;
    target.icon = null;
    target.nickname = null;
    target.date = null;

    // Dropping the target reference lets the holder be collected and marks this binding as used.
    this.target = null;
  }
}
