/*
 * Supplies the ButterKnife binder for the swipeable row holder; bind builds a ViewBinding that
 * fills the holder's six views from source and serves as the Unbinder.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialTraceAdapter$MaterialTraceViewHolder_ViewBinder
    implements ViewBinder<MaterialTraceAdapter.MaterialTraceViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialTraceAdapter.MaterialTraceViewHolder target,
      Object source) {
    return new MaterialTraceAdapter$MaterialTraceViewHolder_ViewBinding<>(target, finder, source);
  }
}
