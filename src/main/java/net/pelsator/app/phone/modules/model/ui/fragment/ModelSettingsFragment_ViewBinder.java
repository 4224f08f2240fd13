/*
 * Gives Butter Knife a ModelSettingsFragment_ViewBinding for the target, which binds the views on
 * construction and serves as the Unbinder.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelSettingsFragment_ViewBinder
    implements ViewBinder<ModelSettingsFragment> {
  @Override
  public Unbinder bind(Finder finder, ModelSettingsFragment target, Object source) {
    return new ModelSettingsFragment_ViewBinding<>(target, finder, source);
  }
}
