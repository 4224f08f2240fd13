/*
 * Hands ButterKnife a ModelZoom-free binder that builds a ModelViewPortFragment_ViewBinding for
 * the given target and view source.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelViewPortFragment_ViewBinder implements ViewBinder<ModelViewPortFragment> {
  @Override
  public Unbinder bind(Finder finder, ModelViewPortFragment target, Object source) {
    // The returned binding is the Unbinder the caller must keep to release the views later.
    return new ModelViewPortFragment_ViewBinding<>(target, finder, source);
  }
}
