/*
 * Lets ButterKnife create a SheetsRelatedFragment_ViewBinding for a fragment and its view source,
 * returned as the Unbinder.
 */
package net.pelsator.app.phone.modules.sheet.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheetsRelatedFragment_ViewBinder implements ViewBinder<SheetsRelatedFragment> {
  @Override
  public Unbinder bind(Finder finder, SheetsRelatedFragment target, Object source) {
    return new SheetsRelatedFragment_ViewBinding<>(target, finder, source);
  }
}
