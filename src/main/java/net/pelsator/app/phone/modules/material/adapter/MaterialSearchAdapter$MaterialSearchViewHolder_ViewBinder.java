package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialSearchAdapter$MaterialSearchViewHolder_ViewBinder implements ViewBinder<MaterialSearchAdapter.MaterialSearchViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialSearchAdapter.MaterialSearchViewHolder target, Object source) {
    return new MaterialSearchAdapter$MaterialSearchViewHolder_ViewBinding<>(target, finder, source);
  }
}
