/*
 * Gives ButterKnife a binder for ApprovalViewHolder; each bind call creates a new ViewBinding,
 * which fills the holder's views from source and is returned as its Unbinder.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheetApprovalAdapter$ApprovalViewHolder_ViewBinder implements ViewBinder<SheetApprovalAdapter.ApprovalViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SheetApprovalAdapter.ApprovalViewHolder target, Object source) {
    return new SheetApprovalAdapter$ApprovalViewHolder_ViewBinding<>(target, finder, source);
  }
}
