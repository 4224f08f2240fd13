/*
 * Lets ButterKnife bind a SheetExamineActivity by building a SheetExamineActivity_ViewBinding for
 * the target, finder and source, and returning it as the Unbinder.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheetExamineActivity_ViewBinder implements ViewBinder<SheetExamineActivity> {
  @Override public Unbinder bind(Finder finder, SheetExamineActivity target, Object source) {
    return new SheetExamineActivity_ViewBinding<>(target, finder, source);
  }
}
