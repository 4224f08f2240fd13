/*
 * Looks up the tab strip and pager of a TaskActivity by id and writes them into its fields. It
 * keeps the activity so that unbind can later null those fields and release it.
 */
package net.pelsator.app.phone.modules.tasks.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class TaskActivity_ViewBinding<T extends TaskActivity> implements Unbinder {
  protected T target;

  public TaskActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tabContainer = finder.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", TabLayout.class);
    target.vpFrgContainer = finder.findRequiredViewAsType(source, R.id.vp_frg_container, "field 'vpFrgContainer'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabContainer = null;
    target.vpFrgContainer = null;

    this.target = null;
  }
}
