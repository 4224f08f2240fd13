/*
 * Looks up the tab bar and the pager by id in the source and stores them in the activity's fields.
 * unbind() clears those fields and drops the target, so calling unbind() a second time throws.
 */
package net.pelsator.app.phone.modules.model.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ModelListActivity_ViewBinding<T extends ModelListActivity> implements Unbinder {
  protected T target;

  public ModelListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The field
    // name string is used only in that error message.
    target.atyModellistTab = finder.findRequiredViewAsType(source, R.id.tab_container, "field 'atyModellistTab'", TabLayout.class);
    target.atyModellistFrgContainer = finder.findRequiredViewAsType(source, R.id.aty_modellist_frg_container, "field 'atyModellistFrgContainer'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.atyModellistTab = null;
    target.atyModellistFrgContainer = null;

    this.target = null;
  }
}
