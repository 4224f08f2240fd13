/*
 * Looks up the three text views of a title row in the given source and stores them in the holder.
 * The holder is kept until unbind clears those fields again.
 */
package net.pelsator.app.phone.modules.entity.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class EntityPropertiesAdapter$TitleViewHolder_ViewBinding<T extends EntityPropertiesAdapter.TitleViewHolder>
    implements Unbinder {
  protected T target;

  public EntityPropertiesAdapter$TitleViewHolder_ViewBinding(T target, Finder finder, Object source
  ) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or if the view is not a TextView.
    target.tvEntityPropertyName = finder.findRequiredViewAsType(source, R.id.tv_entity_property_name, "field 'tvEntityPropertyName'", TextView.class);
    target.tvEntityPropertyValue = finder.findRequiredViewAsType(source, R.id.tv_entity_property_value, "field 'tvEntityPropertyValue'", TextView.class);
    target.tvEntityPropertyGroup = finder.findRequiredViewAsType(source, R.id.tv_entity_property_group, "field 'tvEntityPropertyGroup'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEntityPropertyName = null;
    target.tvEntityPropertyValue = null;
    target.tvEntityPropertyGroup = null;

    this.target = null;
  }
}
