/*
 * Binds the name and value text views of one property row into the holder's fields and releases
 * them on unbind. Both lookups are required, so a row layout without either id fails at bind time.
 */
package net.pelsator.app.phone.modules.selectionset.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SelectionProptiesAdapter$SelectionPropViewHolder_ViewBinding<T extends SelectionProptiesAdapter.SelectionPropViewHolder> implements Unbinder {
  protected T target;

  public SelectionProptiesAdapter$SelectionPropViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemSelectionsetPropName = finder.findRequiredViewAsType(source, R.id.item_selectionset_prop_name, "field 'itemSelectionsetPropName'", TextView.class);
    target.itemSelectionsetPropValue = finder.findRequiredViewAsType(source, R.id.item_selectionset_prop_value, "field 'itemSelectionsetPropValue'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemSelectionsetPropName = null;
    target.itemSelectionsetPropValue = null;

    this.target = null;
  }
}
