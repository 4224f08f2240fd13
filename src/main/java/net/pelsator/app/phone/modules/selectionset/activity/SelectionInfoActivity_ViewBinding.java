/*
 * The constructor looks up the tab strip and the pager by id, casts each to its type and fails if
 * either is missing; unbind clears both.
 */
package net.pelsator.app.phone.modules.selectionset.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SelectionInfoActivity_ViewBinding<T extends SelectionInfoActivity> implements Unbinder {
  protected T target;

  public SelectionInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tabContainer = finder.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", TabLayout.class);
    target.vpFrgContainer = finder.findRequiredViewAsType(source, R.id.vp_frg_container, "field 'vpFrgContainer'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once. target is nulled at the end, so a second call throws
    // instead of touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabContainer = null;
    target.vpFrgContainer = null;

    this.target = null;
  }
}
