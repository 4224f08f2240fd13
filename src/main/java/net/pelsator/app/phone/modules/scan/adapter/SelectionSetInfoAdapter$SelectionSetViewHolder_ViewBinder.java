/*
 * Lets ButterKnife bind a SelectionSetViewHolder: bind builds the object that fills the holder's
 * name and count TextViews and returns it as the Unbinder that clears them.
 */
package net.pelsator.app.phone.modules.scan.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectionSetInfoAdapter$SelectionSetViewHolder_ViewBinder implements ViewBinder<SelectionSetInfoAdapter.SelectionSetViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectionSetInfoAdapter.SelectionSetViewHolder target, Object source) {
    return new SelectionSetInfoAdapter$SelectionSetViewHolder_ViewBinding<>(target, finder, source);
  }
}
