/*
 * Creates a MaterialStatisticsProjectFilterActivity_ViewBinding for the given activity and view
 * source, and returns it as the Unbinder that later releases those bindings.
 */
package net.pelsator.app.phone.modules.material.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialStatisticsProjectFilterActivity_ViewBinder implements ViewBinder<MaterialStatisticsProjectFilterActivity> {

  @Override public Unbinder bind(Finder finder, MaterialStatisticsProjectFilterActivity target, Object source) {
    return new MaterialStatisticsProjectFilterActivity_ViewBinding<>(target, finder, source);
  }
}
