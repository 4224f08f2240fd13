/*
 * Butterknife binder that wires a title-row holder of the properties list by returning a new
 * binding for the given target and view source.
 */
package net.pelsator.app.phone.modules.entity.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EntityPropertiesAdapter$TitleViewHolder_ViewBinder
    implements ViewBinder<EntityPropertiesAdapter.TitleViewHolder> {
  @Override
  public Unbinder bind(Finder finder, EntityPropertiesAdapter.TitleViewHolder target, Object source
  ) {
    return new EntityPropertiesAdapter$TitleViewHolder_ViewBinding<>(target, finder, source);
  }
}
