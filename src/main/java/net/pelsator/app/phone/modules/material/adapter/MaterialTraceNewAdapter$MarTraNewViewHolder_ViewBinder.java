/*
 * Gives ButterKnife a binder for the trace card holder; each bind call creates a binding that
 * fills the card's six view fields.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialTraceNewAdapter$MarTraNewViewHolder_ViewBinder implements ViewBinder<MaterialTraceNewAdapter.MarTraNewViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialTraceNewAdapter.MarTraNewViewHolder target, Object source) {
    // The returned binding is the caller's only way to clear those fields later.
    return new MaterialTraceNewAdapter$MarTraNewViewHolder_ViewBinding<>(target, finder, source);
  }
}
