/*
 * Fits the entity row holder to ButterKnife's ViewBinder contract: bind passes the target, finder
 * and source on to the matching ViewBinding, and that binding is returned as the Unbinder.
 */
package net.pelsator.app.phone.modules.selectionset.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectionEntityAdapter$SelectionEntityViewHolder_ViewBinder implements ViewBinder<SelectionEntityAdapter.SelectionEntityViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectionEntityAdapter.SelectionEntityViewHolder target, Object source) {
    return new SelectionEntityAdapter$SelectionEntityViewHolder_ViewBinding<>(target, finder, source);
  }
}
