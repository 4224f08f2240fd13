/*
 * Fits the property row holder to ButterKnife's ViewBinder contract: bind passes its arguments to
 * the matching ViewBinding, and that binding is returned as the Unbinder.
 */
package net.pelsator.app.phone.modules.selectionset.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectionProptiesAdapter$SelectionPropViewHolder_ViewBinder implements ViewBinder<SelectionProptiesAdapter.SelectionPropViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectionProptiesAdapter.SelectionPropViewHolder target, Object source) {
    return new SelectionProptiesAdapter$SelectionPropViewHolder_ViewBinding<>(target, finder, source);
  }
}
