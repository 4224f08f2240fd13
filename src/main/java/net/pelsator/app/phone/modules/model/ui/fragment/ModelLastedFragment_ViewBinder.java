/*
 * Butter Knife entry point that binds a ModelLastedFragment by returning a new
 * ModelLastedFragment_ViewBinding as its Unbinder.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelLastedFragment_ViewBinder implements ViewBinder<ModelLastedFragment> {
  @Override
  public Unbinder bind(Finder finder, ModelLastedFragment target, Object source) {
    return new ModelLastedFragment_ViewBinding<>(target, finder, source);
  }
}
