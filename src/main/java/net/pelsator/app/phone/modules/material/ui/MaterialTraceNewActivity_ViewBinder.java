package net.pelsator.app.phone.modules.material.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialTraceNewActivity_ViewBinder implements ViewBinder<MaterialTraceNewActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MaterialTraceNewActivity target, Object source) {
    return new MaterialTraceNewActivity_ViewBinding<>(target, finder, source);
  }
}
