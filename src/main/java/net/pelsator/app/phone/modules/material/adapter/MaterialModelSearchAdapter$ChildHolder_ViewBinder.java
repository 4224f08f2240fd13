/*
 * Binding entry point for a model search child row holder: bind returns a new binding that fills
 * the holder's views and acts as its Unbinder.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialModelSearchAdapter$ChildHolder_ViewBinder implements ViewBinder<MaterialModelSearchAdapter.ChildHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialModelSearchAdapter.ChildHolder target, Object source) {
    return new MaterialModelSearchAdapter$ChildHolder_ViewBinding<>(target, finder, source);
  }
}
