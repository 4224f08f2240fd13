/*
 * Looks up the two TextViews of a clean-data row by id through the Finder and stores them in the
 * holder's fields; unbind nulls those fields and drops the target.
 */
package net.pelsator.app.phone.modules.user.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class CleanDataAdapter$CleanDataViewHolder_ViewBinding<T extends CleanDataAdapter.CleanDataViewHolder>
        implements Unbinder {
  protected T target;

  public CleanDataAdapter$CleanDataViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is only used in the error ButterKnife reports when the required view
    // is missing or has another type.
    target.itemCleanDataName = finder.findRequiredViewAsType(source, R.id.item_clean_data_name, "field 'itemCleanDataName'", TextView.class);
    target.itemCleanDataSize = finder.findRequiredViewAsType(source, R.id.item_clean_data_size, "field 'itemCleanDataSize'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemCleanDataName = null;
    target.itemCleanDataSize = null;

    this.target = null;
  }
}
