/*
 * Finds the name and value edit fields of an editable property row in the source and stores them
 * in the holder, then clears both on unbind.
 */
package net.pelsator.app.phone.modules.entity.adapter;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class EntityPropertiesUpdateAdapter$ViewHolder_ViewBinding<T extends EntityPropertiesUpdateAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public EntityPropertiesUpdateAdapter$ViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Binding fails immediately if either id is missing or is not an EditText.
    target.edtEntityPropertyName = finder.findRequiredViewAsType(source, R.id.edt_entity_property_name, "field 'edtEntityPropertyName'", EditText.class);
    target.edtEntityPropertyValue = finder.findRequiredViewAsType(source, R.id.edt_entity_property_value, "field 'edtEntityPropertyValue'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtEntityPropertyName = null;
    target.edtEntityPropertyValue = null;

    this.target = null;
  }
}
