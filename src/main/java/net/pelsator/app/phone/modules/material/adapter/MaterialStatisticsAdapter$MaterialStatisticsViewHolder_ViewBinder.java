/*
 * Links the binding step for a statistics row holder to its binding class: bind passes the finder,
 * holder and source view to a new
 * MaterialStatisticsAdapter$MaterialStatisticsViewHolder_ViewBinding, whose returned Unbinder
 * clears them later.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialStatisticsAdapter$MaterialStatisticsViewHolder_ViewBinder implements ViewBinder<MaterialStatisticsAdapter.MaterialStatisticsViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialStatisticsAdapter.MaterialStatisticsViewHolder target, Object source) {
    return new MaterialStatisticsAdapter$MaterialStatisticsViewHolder_ViewBinding<>(target, finder, source);
  }
}
