/*
 * Butterknife binder for an editable property row that returns a new binding wiring the holder's
 * two edit fields from the source view.
 */
package net.pelsator.app.phone.modules.entity.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EntityPropertiesUpdateAdapter$ViewHolder_ViewBinder
    implements ViewBinder<EntityPropertiesUpdateAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, EntityPropertiesUpdateAdapter.ViewHolder target,
      Object source) {
    return new EntityPropertiesUpdateAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
