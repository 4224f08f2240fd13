package net.pelsator.app.phone.modules.entity.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class EntityActivity_ViewBinding<T extends EntityActivity> implements Unbinder {
  protected T target;

  public EntityActivity_ViewBinding(T target, Finder finder, Object source) {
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
