/*
 * Links the binding step for a template filter row holder to its binding class: bind passes the
 * finder, holder and source view to a new binding whose Unbinder later clears the two views.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialTemplateScreenAdapter$MaterialTemplateScreenViewHolder_ViewBinder implements ViewBinder<MaterialTemplateScreenAdapter.MaterialTemplateScreenViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialTemplateScreenAdapter.MaterialTemplateScreenViewHolder target, Object source) {
    return new MaterialTemplateScreenAdapter$MaterialTemplateScreenViewHolder_ViewBinding<>(target, finder, source);
  }
}
