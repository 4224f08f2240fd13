/*
 * Butterknife binder for a plain property row, returning a new binding that fills the holder's
 * views from the given source.
 */
package net.pelsator.app.phone.modules.entity.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EntityPropertiesAdapter$ViewHolder_ViewBinder
    implements ViewBinder<EntityPropertiesAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, EntityPropertiesAdapter.ViewHolder target, Object source) {
    return new EntityPropertiesAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
