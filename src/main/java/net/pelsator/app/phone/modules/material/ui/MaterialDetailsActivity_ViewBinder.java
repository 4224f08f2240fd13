package net.pelsator.app.phone.modules.material.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialDetailsActivity_ViewBinder implements ViewBinder<MaterialDetailsActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MaterialDetailsActivity target, Object source) {
    return new MaterialDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
