/*
 * Fits the group row holder of the selection set list to ButterKnife's ViewBinder contract by
 * passing its arguments on to the matching ViewBinding.
 */
package net.pelsator.app.phone.modules.selectionset.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectionSetListAdapter$SelectionGroupViewHolder_ViewBinder implements ViewBinder<SelectionSetListAdapter.SelectionGroupViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectionSetListAdapter.SelectionGroupViewHolder target, Object source) {
    return new SelectionSetListAdapter$SelectionGroupViewHolder_ViewBinding<>(target, finder, source);
  }
}
