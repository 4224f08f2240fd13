/*
 * Butter Knife binder for ModelSearchAdapter.ModelViewHolder. bind only creates the matching
 * ViewBinding, which looks up the views and is returned as the Unbinder.
 */
package net.pelsator.app.phone.modules.model.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelSearchAdapter$ModelViewHolder_ViewBinder
  implements ViewBinder<ModelSearchAdapter.ModelViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, ModelSearchAdapter.ModelViewHolder target, Object source)
  {
    return new ModelSearchAdapter$ModelViewHolder_ViewBinding<>(target, finder, source);
  }
}
