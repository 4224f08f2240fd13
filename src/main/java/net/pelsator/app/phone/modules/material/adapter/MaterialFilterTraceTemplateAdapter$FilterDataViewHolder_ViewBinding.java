/*
 * Looks up the trace template row's text and check-mark views into the holder when constructed,
 * and on unbind nulls both fields and releases the holder.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialFilterTraceTemplateAdapter$FilterDataViewHolder_ViewBinding<T extends MaterialFilterTraceTemplateAdapter.FilterDataViewHolder> implements Unbinder {
  protected T target;

  public MaterialFilterTraceTemplateAdapter$FilterDataViewHolder_ViewBinding(T target,
      Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given view type; the quoted field
    // name labels the failure otherwise.
    target.itemFilterData = finder.findRequiredViewAsType(source, R.id.item_filter_data, "field 'itemFilterData'", TextView.class);
    target.itemFilterSelect = finder.findRequiredViewAsType(source, R.id.item_filter_select, "field 'itemFilterSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.itemFilterData = null;
    target.itemFilterSelect = null;

    this.target = null;
  }
}
