/*
 * Binds a MaterialDataScreenViewHolder's text and select-mark fields to required views in the row,
 * and clears them on unbind(). A second unbind() throws IllegalStateException because the target
 * was already nulled.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialDataScreenAdapter$MaterialDataScreenViewHolder_ViewBinding<T extends MaterialDataScreenAdapter.MaterialDataScreenViewHolder> implements Unbinder {
  protected T target;

  public MaterialDataScreenAdapter$MaterialDataScreenViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both ids must exist in the inflated layout, or the required lookup fails.
    target.itemFilterData = finder.findRequiredViewAsType(source, R.id.item_filter_data, "field 'itemFilterData'", TextView.class);
    target.itemFilterSelect = finder.findRequiredViewAsType(source, R.id.item_filter_select, "field 'itemFilterSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemFilterData = null;
    target.itemFilterSelect = null;

    this.target = null;
  }
}
