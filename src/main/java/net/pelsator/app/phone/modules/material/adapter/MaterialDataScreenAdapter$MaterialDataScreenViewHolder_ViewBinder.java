/*
 * Hands ButterKnife a new binding that connects a MaterialDataScreenViewHolder's fields to its row
 * views.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialDataScreenAdapter$MaterialDataScreenViewHolder_ViewBinder implements ViewBinder<MaterialDataScreenAdapter.MaterialDataScreenViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialDataScreenAdapter.MaterialDataScreenViewHolder target,
      Object source) {
    // The returned Unbinder owns the bound state and can clear it once.
    return new MaterialDataScreenAdapter$MaterialDataScreenViewHolder_ViewBinding<>(target, finder, source);
  }
}
