/*
 * Fills the name, value and group text views of a TitleViewHolder from its row view and nulls them
 * on unbind.
 */
package net.pelsator.app.phone.modules.mixins.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MixinPropertiesAdapter$TitleViewHolder_ViewBinding<T extends MixinPropertiesAdapter.TitleViewHolder> implements Unbinder {
  protected T target;

  public MixinPropertiesAdapter$TitleViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id must exist in the titled row layout as a TextView, or the lookup throws with the
    // quoted field name; the group view is the one this holder has beyond the plain holder.
    target.tvEntityPropertyName = finder.findRequiredViewAsType(source, R.id.tv_entity_property_name, "field 'tvEntityPropertyName'", TextView.class);
    target.tvEntityPropertyValue = finder.findRequiredViewAsType(source, R.id.tv_entity_property_value, "field 'tvEntityPropertyValue'", TextView.class);
    target.tvEntityPropertyGroup = finder.findRequiredViewAsType(source, R.id.tv_entity_property_group, "field 'tvEntityPropertyGroup'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEntityPropertyName = null;
    target.tvEntityPropertyValue = null;
    target.tvEntityPropertyGroup = null;

    this.target = null;
  }
}
