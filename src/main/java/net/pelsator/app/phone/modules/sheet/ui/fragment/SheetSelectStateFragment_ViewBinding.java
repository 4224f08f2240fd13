package net.pelsator.app.phone.modules.sheet.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SheetSelectStateFragment_ViewBinding<T extends SheetSelectStateFragment> implements Unbinder {
  protected T target;

  public SheetSelectStateFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.id_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swContent = finder.findRequiredViewAsType(source, R.id.rf_container, "field 'swContent'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.swContent = null;

    this.target = null;
  }
}
