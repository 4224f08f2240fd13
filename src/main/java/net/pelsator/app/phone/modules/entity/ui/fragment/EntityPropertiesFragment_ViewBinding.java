/*
 * Looks up the fragment's recycler view, group label and swipe-refresh container in the given
 * source and assigns them to the fragment's fields. On unbind it clears those fields again. The
 * binding holds a reference to the target until unbind, which can succeed only once.
 */
package net.pelsator.app.phone.modules.entity.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class EntityPropertiesFragment_ViewBinding<T extends EntityPropertiesFragment> implements Unbinder {
  protected T target;

  public EntityPropertiesFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvEntityProperties = finder.findRequiredViewAsType(source, R.id.rv_frg_entity_properties, "field 'rvEntityProperties'", RecyclerView.class);
    target.tvEntityPropertyGroup = finder.findRequiredViewAsType(source, R.id.tv_entity_property_group, "field 'tvEntityPropertyGroup'", TextView.class);
    target.rfSwipeContainer = finder.findRequiredViewAsType(source, R.id.rf_swipe_container_frg_entityproerties, "field 'rfSwipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target at its end, so a second call lands here and throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvEntityProperties = null;
    target.tvEntityPropertyGroup = null;
    target.rfSwipeContainer = null;

    this.target = null;
  }
}
