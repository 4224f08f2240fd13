/*
 * Gives Butter Knife a binder for EntityPropertiesFragment: each bind call constructs a new
 * EntityPropertiesFragment_ViewBinding, which looks up the views and serves as the returned
 * Unbinder.
 */
package net.pelsator.app.phone.modules.entity.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EntityPropertiesFragment_ViewBinder implements ViewBinder<EntityPropertiesFragment> {
  @Override
  public Unbinder bind(Finder finder, EntityPropertiesFragment target, Object source) {
    return new EntityPropertiesFragment_ViewBinding<>(target, finder, source);
  }
}
