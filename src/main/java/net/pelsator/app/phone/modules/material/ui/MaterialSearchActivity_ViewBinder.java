/*
 * Binds a MaterialSearchActivity by constructing MaterialSearchActivity_ViewBinding, returned as
 * the Unbinder that later clears the views.
 */
package net.pelsator.app.phone.modules.material.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialSearchActivity_ViewBinder implements ViewBinder<MaterialSearchActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MaterialSearchActivity target, Object source) {
    return new MaterialSearchActivity_ViewBinding<>(target, finder, source);
  }
}
