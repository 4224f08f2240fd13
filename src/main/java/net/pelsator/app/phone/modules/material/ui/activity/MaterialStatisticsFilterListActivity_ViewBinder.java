/*
 * Binds the activity's views by creating its binding object from the finder and source; the
 * Unbinder it returns releases that binding.
 */
package net.pelsator.app.phone.modules.material.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialStatisticsFilterListActivity_ViewBinder implements ViewBinder<MaterialStatisticsFilterListActivity> {
  @Override
  public Unbinder bind(Finder finder, MaterialStatisticsFilterListActivity target, Object source) {
    return new MaterialStatisticsFilterListActivity_ViewBinding<>(target, finder, source);
  }
}
