/*
 * Gives ButterKnife a binder for SheetCategoryListAdapter.ViewHolder; every bind call returns a
 * new ViewBinding that fills the holder's views and acts as its Unbinder.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheetCategoryListAdapter$ViewHolder_ViewBinder implements ViewBinder<SheetCategoryListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SheetCategoryListAdapter.ViewHolder target, Object source) {
    return new SheetCategoryListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
