/*
 * Assigns MixinsActivity's tab strip and pager from the layout and later clears them. The
 * constructor looks up both views by id as required views, so a missing id or a wrong type fails
 * binding. unbind nulls the fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package net.pelsator.app.phone.modules.mixins.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MixinsActivity_ViewBinding<T extends MixinsActivity> implements Unbinder {
  protected T target;

  public MixinsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tabContainer = finder.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", TabLayout.class);
    target.vpFrgContainer = finder.findRequiredViewAsType(source, R.id.vp_frg_container, "field 'vpFrgContainer'", ViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabContainer = null;
    target.vpFrgContainer = null;

    this.target = null;
  }
}
