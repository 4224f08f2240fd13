/*
 * Supplies the ButterKnife binder for the offline row holder: bind creates a ViewBinding that
 * looks up the holder's views in source and returns it as the Unbinder.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialTraceAdapter$MaterialTraceOfflineViewHolder_ViewBinder
    implements ViewBinder<MaterialTraceAdapter.MaterialTraceOfflineViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialTraceAdapter.MaterialTraceOfflineViewHolder target,
      Object source) {
    return new MaterialTraceAdapter$MaterialTraceOfflineViewHolder_ViewBinding<>(target, finder, source);
  }
}
