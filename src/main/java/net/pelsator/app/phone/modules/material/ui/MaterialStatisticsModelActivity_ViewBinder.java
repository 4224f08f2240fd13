/*
 * Attaches the activity to its layout by creating a ViewBinding that holds every view lookup and
 * click listener.
 */
package net.pelsator.app.phone.modules.material.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialStatisticsModelActivity_ViewBinder implements ViewBinder<MaterialStatisticsModelActivity> {
  @Override
  public Unbinder bind(Finder finder, MaterialStatisticsModelActivity target, Object source) {
    return new MaterialStatisticsModelActivity_ViewBinding<>(target, finder, source);
  }
}
