/*
 * Fills and clears OfflineActivity's two bound view fields. The constructor looks up each id in
 * source and casts it to the field's type, and unbind sets the fields to null again.
 */
package net.pelsator.app.phone.modules.offline.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class OfflineActivity_ViewBinding<T extends OfflineActivity> implements Unbinder {
  protected T target;

  public OfflineActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.vpAtyOffline = finder.findRequiredViewAsType(source, R.id.vp_aty_offline, "field 'vpAtyOffline'", ViewPager.class);
    target.tabContainer = finder.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", TabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpAtyOffline = null;
    target.tabContainer = null;

    this.target = null;
  }
}
