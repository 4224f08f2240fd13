/*
 * Gives ButterKnife a binder for the placeholder trace row holder; each bind call creates a
 * binding object that fills the holder's view fields.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialTraceHisAdapter$MatraceTraceHisNoneViewHolder_ViewBinder implements ViewBinder<MaterialTraceHisAdapter.MatraceTraceHisNoneViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialTraceHisAdapter.MatraceTraceHisNoneViewHolder target, Object source) {
    // The returned binding is the caller's only way to clear those fields later.
    return new MaterialTraceHisAdapter$MatraceTraceHisNoneViewHolder_ViewBinding<>(target, finder, source);
  }
}
