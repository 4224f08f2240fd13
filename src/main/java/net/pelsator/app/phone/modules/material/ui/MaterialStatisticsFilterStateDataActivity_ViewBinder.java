/*
 * Binds a MaterialStatisticsFilterStateDataActivity by constructing its
 * MaterialStatisticsFilterStateDataActivity_ViewBinding for the given target and source, returned
 * as the Unbinder.
 */
package net.pelsator.app.phone.modules.material.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialStatisticsFilterStateDataActivity_ViewBinder implements ViewBinder<MaterialStatisticsFilterStateDataActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MaterialStatisticsFilterStateDataActivity target, Object source) {
    return new MaterialStatisticsFilterStateDataActivity_ViewBinding<>(target, finder, source);
  }
}
