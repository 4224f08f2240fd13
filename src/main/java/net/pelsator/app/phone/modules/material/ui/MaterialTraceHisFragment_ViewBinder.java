/*
 * Butter Knife entry that binds a MaterialTraceHisFragment by creating its view binding, whose
 * unbind releases the views.
 */
package net.pelsator.app.phone.modules.material.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialTraceHisFragment_ViewBinder implements ViewBinder<MaterialTraceHisFragment> {
  @Override
  public Unbinder bind(Finder finder, MaterialTraceHisFragment target, Object source) {
    return new MaterialTraceHisFragment_ViewBinding<>(target, finder, source);
  }
}
