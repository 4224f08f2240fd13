/*
 * Supplies ButterKnife with a new binding for a FilterDataViewHolder, wiring its fields to the
 * row's views.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialFilterAuthTemplateAdapter$FilterDataViewHolder_ViewBinder implements ViewBinder<MaterialFilterAuthTemplateAdapter.FilterDataViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialFilterAuthTemplateAdapter.FilterDataViewHolder target,
      Object source) {
    // The returned Unbinder is what later clears the holder's view fields.
    return new MaterialFilterAuthTemplateAdapter$FilterDataViewHolder_ViewBinding<>(target, finder, source);
  }
}
