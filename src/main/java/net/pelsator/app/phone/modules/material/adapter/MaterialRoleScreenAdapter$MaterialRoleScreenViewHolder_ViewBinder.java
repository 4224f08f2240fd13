/*
 * Hands ButterKnife the binding step for a role filter row holder: bind passes the holder, the
 * finder and the source view to a new ViewBinding that fills the holder's views.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialRoleScreenAdapter$MaterialRoleScreenViewHolder_ViewBinder implements ViewBinder<MaterialRoleScreenAdapter.MaterialRoleScreenViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialRoleScreenAdapter.MaterialRoleScreenViewHolder target, Object source) {
    return new MaterialRoleScreenAdapter$MaterialRoleScreenViewHolder_ViewBinding<>(target, finder, source);
  }
}
