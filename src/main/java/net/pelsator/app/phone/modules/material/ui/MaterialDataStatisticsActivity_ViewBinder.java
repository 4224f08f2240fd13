package net.pelsator.app.phone.modules.material.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialDataStatisticsActivity_ViewBinder implements ViewBinder<MaterialDataStatisticsActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MaterialDataStatisticsActivity target, Object source) {
    return new MaterialDataStatisticsActivity_ViewBinding<>(target, finder, source);
  }
}
