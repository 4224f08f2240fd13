/*
 * Assigns the fragment's list, floating group header and swipe container from its view, and clears
 * them on unbind. Each lookup is required, so a missing id or a wrong view type makes binding
 * fail, and the description string names the field in that error. unbind nulls all three fields
 * and the stored target, so calling it twice throws IllegalStateException. After unbind the
 * fragment must not touch these views.
 */
package net.pelsator.app.phone.modules.mixins.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MixinPropertiesFragment_ViewBinding<T extends MixinPropertiesFragment> implements Unbinder {
  protected T target;

  public MixinPropertiesFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvEntityProperties = finder.findRequiredViewAsType(source, R.id.rv_frg_entity_properties, "field 'rvEntityProperties'", RecyclerView.class);
    target.tvEntityPropertyGroup = finder.findRequiredViewAsType(source, R.id.tv_entity_property_group, "field 'tvEntityPropertyGroup'", TextView.class);
    target.rfSwipeContainer = finder.findRequiredViewAsType(source, R.id.rf_swipe_container_frg_entityproerties, "field 'rfSwipeContainer'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvEntityProperties = null;
    target.tvEntityPropertyGroup = null;
    target.rfSwipeContainer = null;

    this.target = null;
  }
}
