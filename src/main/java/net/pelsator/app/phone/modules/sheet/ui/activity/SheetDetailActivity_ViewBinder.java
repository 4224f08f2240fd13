/*
 * Lets ButterKnife bind a SheetDetailActivity by building a SheetDetailActivity_ViewBinding for
 * the target, finder and source, and returning it as the Unbinder.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheetDetailActivity_ViewBinder implements ViewBinder<SheetDetailActivity> {
  @Override public Unbinder bind(Finder finder, SheetDetailActivity target, Object source) {
    return new SheetDetailActivity_ViewBinding<>(target, finder, source);
  }
}
