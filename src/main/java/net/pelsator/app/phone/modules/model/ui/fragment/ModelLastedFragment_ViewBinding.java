/*
 * Binds the RecyclerView and SwipeRefreshLayout fields of a ModelLastedFragment to views found by
 * id in the source, and clears them on unbind. Each lookup fails when the id is absent or the view
 * is another class; unbind drops the target, so a second unbind throws.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ModelLastedFragment_ViewBinding<T extends ModelLastedFragment> implements Unbinder {
  protected T target;

  public ModelLastedFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.fragmentModelistRv = finder.findRequiredViewAsType(source, R.id.frg_modelist_rv, "field 'fragmentModelistRv'", RecyclerView.class);
    target.fragModelLocalSwip = finder.findRequiredViewAsType(source, R.id.frg_modellocallist_swip, "field 'fragModelLocalSwip'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, fragment methods that touch these fields, such as showLoading or hideLoading,
    // would see null.
    target.fragmentModelistRv = null;
    target.fragModelLocalSwip = null;

    this.target = null;
  }
}
