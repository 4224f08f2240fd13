/*
 * Connects a ModelListFragment's view fields and its click handler to the views found in a layout
 * source, and later undoes that. The constructor looks up each required view by id and casts it to
 * the field's type. For the three clickable views it also keeps its own reference, so that unbind
 * can detach their listeners. unbind may run only once, because target is cleared at its end.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ModelListFragment_ViewBinding<T extends ModelListFragment> implements Unbinder {
  protected T target;

  /**
   * This view is held apart from the target's field because unbind nulls the field first and still
   * needs the view to remove its listener.
   */
  private View allChoiseView;

  private View downView;

  private View openView;

  public ModelListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.frgModelistTreeView = finder.findRequiredViewAsType(source, R.id.frg_modelist_tree_view, "field 'frgModelistTreeView'", ExpandableListView.class);
    target.bottonLayout = finder.findRequiredViewAsType(source, R.id.frg_modellist_bottom, "field 'bottonLayout'", LinearLayout.class);
    // A missing id fails here. The description string names both the field and the onClick method,
    // so the error says what needed the view.
    View view = finder.findRequiredView(source, R.id.frg_modellist_allchoise, "field 'frgModellistAllchoise' and method 'onClick'");
    target.frgModellistAllchoise = finder.castView(view, R.id.frg_modellist_allchoise, "field 'frgModellistAllchoise'", TextView.class);
    allChoiseView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks. All three clickable views
    // forward to the same target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frgModellistChoisemodel = finder.findRequiredViewAsType(source, R.id.frg_modellist_choisemodel, "field 'frgModellistChoisemodel'", TextView.class);
    // The local view is reused for each clickable view; the field, the stored reference and the
    // listener are all set from it before it is reassigned.
    view = finder.findRequiredView(source, R.id.frg_modellist_down, "field 'frgModellistDown' and method 'onClick'");
    target.frgModellistDown = finder.castView(view, R.id.frg_modellist_down, "field 'frgModellistDown'", TextView.class);
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frg_modellist_open, "field 'frgModellistOpen' and method 'onClick'");
    target.frgModellistOpen = finder.castView(view, R.id.frg_modellist_open, "field 'frgModellistOpen'", TextView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frgModellistSwip = finder.findRequiredViewAsType(source, R.id.frg_modellist_swip, "field 'frgModellistSwip'", SwipeRefreshLayout.class);
    target.rvSearchModels = finder.findRequiredViewAsType(source, R.id.rv_search_models, "field 'rvSearchModels'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled only at the very end of unbind, so a null here means the bindings were
    // already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frgModelistTreeView = null;
    target.bottonLayout = null;
    target.frgModellistAllchoise = null;
    target.frgModellistChoisemodel = null;
    target.frgModellistDown = null;
    target.frgModellistOpen = null;
    target.frgModellistSwip = null;
    target.rvSearchModels = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the fragment reachable.
    allChoiseView.setOnClickListener(null);
    allChoiseView = null;
    downView.setOnClickListener(null);
    downView = null;
    openView.setOnClickListener(null);
    openView = null;

    this.target = null;
  }
}
