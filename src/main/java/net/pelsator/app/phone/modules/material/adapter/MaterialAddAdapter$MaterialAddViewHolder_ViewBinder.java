/*
 * Creates the binding object that wires a MaterialAddViewHolder's fields to its views.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialAddAdapter$MaterialAddViewHolder_ViewBinder implements ViewBinder<MaterialAddAdapter.MaterialAddViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialAddAdapter.MaterialAddViewHolder target,
      Object source) {
    // The returned Unbinder is the one used later to clear those fields.
    return new MaterialAddAdapter$MaterialAddViewHolder_ViewBinding<>(target, finder, source);
  }
}
