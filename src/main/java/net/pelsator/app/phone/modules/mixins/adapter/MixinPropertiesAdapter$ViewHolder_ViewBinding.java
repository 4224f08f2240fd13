/*
 * Fills the name and value text views of a plain ViewHolder and nulls them on unbind; unlike the
 * titled holder it looks up no group view.
 */
package net.pelsator.app.phone.modules.mixins.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MixinPropertiesAdapter$ViewHolder_ViewBinding<T extends MixinPropertiesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MixinPropertiesAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both ids must resolve to TextViews in the plain row layout, otherwise the lookup throws
    // naming the field.
    target.tvEntityPropertyName = finder.findRequiredViewAsType(source, R.id.tv_entity_property_name, "field 'tvEntityPropertyName'", TextView.class);
    target.tvEntityPropertyValue = finder.findRequiredViewAsType(source, R.id.tv_entity_property_value, "field 'tvEntityPropertyValue'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEntityPropertyName = null;
    target.tvEntityPropertyValue = null;

    this.target = null;
  }
}
