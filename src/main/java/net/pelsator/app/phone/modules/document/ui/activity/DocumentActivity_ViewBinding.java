/*
 * Fills DocumentActivity's bound view fields when constructed and clears them in unbind, holding
 * the target so the clearing can happen exactly once.
 */
package net.pelsator.app.phone.modules.document.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class DocumentActivity_ViewBinding<T extends DocumentActivity> implements Unbinder {
  protected T target;

  public DocumentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tabContainer = finder.findRequiredViewAsType(source, R.id.tab_container, "field 'tabContainer'", TabLayout.class);
    target.vpFrgContainer = finder.findRequiredViewAsType(source, R.id.vp_frg_container, "field 'vpFrgContainer'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabContainer = null;
    target.vpFrgContainer = null;

    this.target = null;
  }
}
