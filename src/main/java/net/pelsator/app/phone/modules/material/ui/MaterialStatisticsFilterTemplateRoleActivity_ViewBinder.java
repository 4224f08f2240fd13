/*
 * Binds a MaterialStatisticsFilterTemplateRoleActivity by constructing its
 * MaterialStatisticsFilterTemplateRoleActivity_ViewBinding for the given target and source,
 * returned as the Unbinder.
 */
package net.pelsator.app.phone.modules.material.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialStatisticsFilterTemplateRoleActivity_ViewBinder implements ViewBinder<MaterialStatisticsFilterTemplateRoleActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MaterialStatisticsFilterTemplateRoleActivity target, Object source) {
    return new MaterialStatisticsFilterTemplateRoleActivity_ViewBinding<>(target, finder, source);
  }
}
