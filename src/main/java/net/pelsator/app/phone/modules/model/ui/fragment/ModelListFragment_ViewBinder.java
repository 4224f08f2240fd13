/*
 * Gives Butter Knife a ModelListFragment_ViewBinding for the target, which looks up the views in
 * source and returns itself as the Unbinder.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelListFragment_ViewBinder
    implements ViewBinder<ModelListFragment> {
  @Override
  public Unbinder bind(Finder finder, ModelListFragment target, Object source) {
    return new ModelListFragment_ViewBinding<>(target, finder, source);
  }
}
