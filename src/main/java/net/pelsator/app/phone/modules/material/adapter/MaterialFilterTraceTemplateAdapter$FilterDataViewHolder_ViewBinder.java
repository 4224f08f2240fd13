/*
 * Binding entry point for the trace template row holder: bind creates a binding object that looks
 * up the row's text and check-mark views and later serves as their Unbinder.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialFilterTraceTemplateAdapter$FilterDataViewHolder_ViewBinder implements ViewBinder<MaterialFilterTraceTemplateAdapter.FilterDataViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialFilterTraceTemplateAdapter.FilterDataViewHolder target,
      Object source) {
    return new MaterialFilterTraceTemplateAdapter$FilterDataViewHolder_ViewBinding<>(target, finder, source);
  }
}
