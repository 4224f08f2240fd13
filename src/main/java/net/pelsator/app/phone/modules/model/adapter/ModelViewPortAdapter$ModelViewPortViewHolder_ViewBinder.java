/*
 * Butter Knife binder for ModelViewPortAdapter.ModelViewPortViewHolder. bind creates the matching
 * ViewBinding, which finds the row's views and serves as the Unbinder.
 */
package net.pelsator.app.phone.modules.model.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelViewPortAdapter$ModelViewPortViewHolder_ViewBinder
  implements ViewBinder<ModelViewPortAdapter.ModelViewPortViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, ModelViewPortAdapter.ModelViewPortViewHolder target, Object source)
  {
    return new ModelViewPortAdapter$ModelViewPortViewHolder_ViewBinding<>(target, finder, source);
  }
}
