/*
 * Finds the name and count TextViews of a selection set row by id and stores them in the holder.
 * It keeps the holder so that unbind can null those fields again.
 */
package net.pelsator.app.phone.modules.scan.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SelectionSetInfoAdapter$SelectionSetViewHolder_ViewBinding<T extends SelectionSetInfoAdapter.SelectionSetViewHolder> implements Unbinder {
  protected T target;

  public SelectionSetInfoAdapter$SelectionSetViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Each lookup needs a TextView with that id inside source.
    target.tvSelectionChildName = finder.findRequiredViewAsType(source, R.id.tv_selection_child_name, "field 'tvSelectionChildName'", TextView.class);
    target.tvSelectionChildNum = finder.findRequiredViewAsType(source, R.id.tv_selection_child_num, "field 'tvSelectionChildNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once unbind has run, target is null, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSelectionChildName = null;
    target.tvSelectionChildNum = null;

    this.target = null;
  }
}
