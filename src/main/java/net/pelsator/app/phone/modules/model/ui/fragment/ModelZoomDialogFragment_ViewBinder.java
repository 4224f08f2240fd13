/*
 * Lets ButterKnife build a ModelZoomDialogFragment_ViewBinding for the dialog fragment and its
 * view source.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelZoomDialogFragment_ViewBinder implements ViewBinder<ModelZoomDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, ModelZoomDialogFragment target, Object source) {
    return new ModelZoomDialogFragment_ViewBinding<>(target, finder, source);
  }
}
