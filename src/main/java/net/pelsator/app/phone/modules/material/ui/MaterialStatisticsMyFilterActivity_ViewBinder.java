/*
 * Creates the view binding that links the activity's bound views and click handler to views looked
 * up through the finder in source.
 */
package net.pelsator.app.phone.modules.material.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialStatisticsMyFilterActivity_ViewBinder implements ViewBinder<MaterialStatisticsMyFilterActivity> {
  @Override
  public Unbinder bind(Finder finder, MaterialStatisticsMyFilterActivity target, Object source) {
    return new MaterialStatisticsMyFilterActivity_ViewBinding<>(target, finder, source);
  }
}
