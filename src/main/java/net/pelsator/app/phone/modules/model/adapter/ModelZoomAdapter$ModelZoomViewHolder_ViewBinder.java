/*
 * Butter Knife binder for ModelZoomAdapter.ModelZoomViewHolder. bind creates the matching
 * ViewBinding, which finds the row's views and acts as the Unbinder.
 */
package net.pelsator.app.phone.modules.model.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelZoomAdapter$ModelZoomViewHolder_ViewBinder
  implements ViewBinder<ModelZoomAdapter.ModelZoomViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, ModelZoomAdapter.ModelZoomViewHolder target, Object source)
  {
    return new ModelZoomAdapter$ModelZoomViewHolder_ViewBinding<>(target, finder, source);
  }
}
