/*
 * Fills the name and value text views of a plain property row from the source view, and empties
 * them again on unbind.
 */
package net.pelsator.app.phone.modules.entity.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class EntityPropertiesAdapter$ViewHolder_ViewBinding<T extends EntityPropertiesAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public EntityPropertiesAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Unlike the title row, no group view is looked up here, so this layout needs only these two
    // ids.
    target.tvEntityPropertyName = finder.findRequiredViewAsType(source, R.id.tv_entity_property_name, "field 'tvEntityPropertyName'", TextView.class);
    target.tvEntityPropertyValue = finder.findRequiredViewAsType(source, R.id.tv_entity_property_value, "field 'tvEntityPropertyValue'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws because the target reference is dropped after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEntityPropertyName = null;
    target.tvEntityPropertyValue = null;

    this.target = null;
  }
}
