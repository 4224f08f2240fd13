/*
 * Gives ButterKnife a binder for SheetCategoryAdapter.ViewHolder; each bind call returns a new
 * ViewBinding, which fills the holder's views and serves as its Unbinder.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheetCategoryAdapter$ViewHolder_ViewBinder implements ViewBinder<SheetCategoryAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SheetCategoryAdapter.ViewHolder target, Object source) {
    return new SheetCategoryAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
