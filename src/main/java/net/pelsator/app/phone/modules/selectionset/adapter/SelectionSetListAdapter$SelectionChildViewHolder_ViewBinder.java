/*
 * Fits the child row holder of the selection set list to ButterKnife's ViewBinder contract by
 * passing the target, finder and source on to the matching ViewBinding.
 */
package net.pelsator.app.phone.modules.selectionset.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectionSetListAdapter$SelectionChildViewHolder_ViewBinder implements ViewBinder<SelectionSetListAdapter.SelectionChildViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectionSetListAdapter.SelectionChildViewHolder target, Object source) {
    return new SelectionSetListAdapter$SelectionChildViewHolder_ViewBinding<>(target, finder, source);
  }
}
