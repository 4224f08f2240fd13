/*
 * Binds the activity's @BindView fields by looking each view up by id in the source, and sends
 * clicks on the all-choice and open buttons to the activity's onClick. The two clickable views are
 * kept in fields so unbind can take their listeners off. unbind reverses everything, clearing the
 * activity's view fields and this object's own references. It can only be called once.
 */
package net.pelsator.app.phone.modules.material.ui;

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

public class MaterialStatisticsModelActivity_ViewBinding<T extends MaterialStatisticsModelActivity> implements Unbinder {
  protected T target;

  private View allChoiseView;

  private View openView;

  public MaterialStatisticsModelActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted field names go into the error thrown when a required view is absent from the
    // layout or has the wrong type.
    target.atyModelistTreeView = finder.findRequiredViewAsType(source, R.id.aty_modelist_tree_view, "field 'atyModelistTreeView'", ExpandableListView.class);
    target.bottonLayout = finder.findRequiredViewAsType(source, R.id.aty_modellist_bottom, "field 'bottonLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.aty_modellist_allchoise, "field 'atyModellistAllchoise' and method 'onClick'");
    target.atyModellistAllchoise = finder.castView(view, R.id.aty_modellist_allchoise, "field 'atyModellistAllchoise'", TextView.class);
    allChoiseView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onClick twice;
    // both buttons share the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.aty_modellist_open, "field 'atyModellistOpen' and method 'onClick'");
    target.atyModellistOpen = finder.castView(view, R.id.aty_modellist_open, "field 'atyModellistOpen'", TextView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.atyModellistSwip = finder.findRequiredViewAsType(source, R.id.aty_modellist_swip, "field 'atyModellistSwip'", SwipeRefreshLayout.class);
    target.rvSearchModels = finder.findRequiredViewAsType(source, R.id.aty_rv_search_models, "field 'rvSearchModels'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call ends here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.atyModelistTreeView = null;
    target.bottonLayout = null;
    target.atyModellistAllchoise = null;
    target.atyModellistOpen = null;
    target.atyModellistSwip = null;
    target.rvSearchModels = null;

    // Removing the listeners breaks their hold on the activity through target, and then the saved
    // views are dropped.
    allChoiseView.setOnClickListener(null);
    allChoiseView = null;
    openView.setOnClickListener(null);
    openView = null;

    this.target = null;
  }
}
