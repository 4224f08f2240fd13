/*
 * Binding entry point for a model search group header holder: bind returns a new binding that
 * fills the holder's views and acts as its Unbinder.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialModelSearchAdapter$GroupHolder_ViewBinder implements ViewBinder<MaterialModelSearchAdapter.GroupHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialModelSearchAdapter.GroupHolder target, Object source) {
    return new MaterialModelSearchAdapter$GroupHolder_ViewBinding<>(target, finder, source);
  }
}
