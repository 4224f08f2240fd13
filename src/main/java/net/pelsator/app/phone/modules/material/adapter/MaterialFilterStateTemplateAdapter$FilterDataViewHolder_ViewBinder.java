/*
 * Binding entry point for the state filter row holder: bind creates a binding object that looks up
 * the row's text and check-mark views and later serves as their Unbinder.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialFilterStateTemplateAdapter$FilterDataViewHolder_ViewBinder implements ViewBinder<MaterialFilterStateTemplateAdapter.FilterDataViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialFilterStateTemplateAdapter.FilterDataViewHolder target,
      Object source) {
    return new MaterialFilterStateTemplateAdapter$FilterDataViewHolder_ViewBinding<>(target, finder, source);
  }
}
