/*
 * Gives ButterKnife a binder for the full trace row holder; each bind call creates a binding
 * object that fills that holder's view fields.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialTraceHisAdapter$MatraceTraceHisViewHolder_ViewBinder implements ViewBinder<MaterialTraceHisAdapter.MatraceTraceHisViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialTraceHisAdapter.MatraceTraceHisViewHolder target, Object source) {
    // The returned binding is the caller's only way to clear those fields later.
    return new MaterialTraceHisAdapter$MatraceTraceHisViewHolder_ViewBinding<>(target, finder, source);
  }
}
