/*
 * Tells ButterKnife how to bind a ModelViewActivity, by creating a ModelViewActivity_ViewBinding
 * that finds its views right away.
 */
package net.pelsator.app.phone.modules.model.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelViewActivity_ViewBinder implements ViewBinder<ModelViewActivity> {
  @Override
  public Unbinder bind(Finder finder, ModelViewActivity target, Object source) {
    return new ModelViewActivity_ViewBinding<>(target, finder, source);
  }
}
