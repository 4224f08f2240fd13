/*
 * Tells ButterKnife how to bind a ModelListActivity, by creating a ModelListActivity_ViewBinding
 * that looks up its views immediately.
 */
package net.pelsator.app.phone.modules.model.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelListActivity_ViewBinder implements ViewBinder<ModelListActivity> {
  @Override
  public Unbinder bind(Finder finder, ModelListActivity target, Object source) {
    return new ModelListActivity_ViewBinding<>(target, finder, source);
  }
}
