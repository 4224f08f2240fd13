/*
 * Looks up the indicator, name and count views of a category row, stores them in the holder's
 * fields and clears them on unbind. Each lookup is required, so the group layout must contain all
 * three ids.
 */
package net.pelsator.app.phone.modules.selectionset.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SelectionSetListAdapter$SelectionGroupViewHolder_ViewBinding<T extends SelectionSetListAdapter.SelectionGroupViewHolder> implements Unbinder {
  protected T target;

  public SelectionSetListAdapter$SelectionGroupViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivSelectionIndicator = finder.findRequiredViewAsType(source, R.id.iv_selection_indicator, "field 'ivSelectionIndicator'", ImageView.class);
    target.tvSelectionName = finder.findRequiredViewAsType(source, R.id.tv_selection_name, "field 'tvSelectionName'", TextView.class);
    target.tvSelectionNum = finder.findRequiredViewAsType(source, R.id.tv_selection_num, "field 'tvSelectionNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target is null this binding is spent, so repeated unbinds are rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSelectionIndicator = null;
    target.tvSelectionName = null;
    target.tvSelectionNum = null;

    this.target = null;
  }
}
