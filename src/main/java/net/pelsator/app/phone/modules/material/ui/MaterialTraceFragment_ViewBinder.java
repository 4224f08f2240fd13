/*
 * Butter Knife entry that binds a MaterialTraceFragment by creating its view binding; the returned
 * Unbinder releases those bindings.
 */
package net.pelsator.app.phone.modules.material.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialTraceFragment_ViewBinder implements ViewBinder<MaterialTraceFragment> {
  @Override
  public Unbinder bind(Finder finder, MaterialTraceFragment target, Object source) {
    return new MaterialTraceFragment_ViewBinding<>(target, finder, source);
  }
}
