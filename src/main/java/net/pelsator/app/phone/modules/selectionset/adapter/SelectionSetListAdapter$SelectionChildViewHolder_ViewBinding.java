/*
 * Looks up the indicator, name, count, main layout and seat view of a child row and stores them in
 * the holder's fields. unbind clears those fields again. Every lookup is required, so the row
 * layout must contain all five ids. Calling unbind twice throws.
 */
package net.pelsator.app.phone.modules.selectionset.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SelectionSetListAdapter$SelectionChildViewHolder_ViewBinding<T extends SelectionSetListAdapter.SelectionChildViewHolder> implements Unbinder {
  protected T target;

  public SelectionSetListAdapter$SelectionChildViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivSelectionChildIndicator = finder.findRequiredViewAsType(source, R.id.iv_selection_child_indicator, "field 'ivSelectionChildIndicator'", ImageView.class);
    target.tvSelectionChildName = finder.findRequiredViewAsType(source, R.id.tv_selection_child_name, "field 'tvSelectionChildName'", TextView.class);
    // The typed lookup casts the ll_selection_main view to LinearLayout, so a different widget
    // type with that id fails at bind time.
    target.mainView = finder.findRequiredViewAsType(source, R.id.ll_selection_main, "field 'mainView'", LinearLayout.class);
    target.tvSelectionChildNum = finder.findRequiredViewAsType(source, R.id.tv_selection_child_num, "field 'tvSelectionChildNum'", TextView.class);
    // seatView uses the untyped lookup because the holder declares it as a plain View. Any view
    // type with this id is accepted.
    target.seatView = finder.findRequiredView(source, R.id.iv_selection_child_seat, "field 'seatView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSelectionChildIndicator = null;
    target.tvSelectionChildName = null;
    target.mainView = null;
    target.tvSelectionChildNum = null;
    target.seatView = null;

    this.target = null;
  }
}
