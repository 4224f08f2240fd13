/*
 * Links ButterKnife to the state view holder by returning a ViewBinding that performs its two view
 * lookups.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialTraceStateAdapter$MaterialTraceStateViewHolder_ViewBinder implements ViewBinder<MaterialTraceStateAdapter.MaterialTraceStateViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialTraceStateAdapter.MaterialTraceStateViewHolder target, Object source) {
    // The Unbinder returned here is the one that later nulls the holder's fields.
    return new MaterialTraceStateAdapter$MaterialTraceStateViewHolder_ViewBinding<>(target, finder, source);
  }
}
