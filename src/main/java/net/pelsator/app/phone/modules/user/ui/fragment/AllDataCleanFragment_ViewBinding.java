/*
 * Looks up the fragment's three bound views by id in the constructor and clears them again in
 * unbind. The stored target shows whether the bindings are still active.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class AllDataCleanFragment_ViewBinding<T extends AllDataCleanFragment> implements Unbinder {
  protected T target;

  public AllDataCleanFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or the view has another type, so the layout
    // must contain all three views.
    target.tvSizeAllDataClean = finder.findRequiredViewAsType(source, R.id.tv_size_all_data_clean, "field 'tvSizeAllDataClean'", TextView.class);
    target.btAllDataClean = finder.findRequiredViewAsType(source, R.id.bt_all_data_clean, "field 'btAllDataClean'", Button.class);
    target.rvFragAllDataClean = finder.findRequiredViewAsType(source, R.id.rv_frag_all_data_clean, "field 'rvFragAllDataClean'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSizeAllDataClean = null;
    target.btAllDataClean = null;
    target.rvFragAllDataClean = null;

    this.target = null;
  }
}
