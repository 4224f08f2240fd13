/*
 * Gives ButterKnife a SheetsFragment_ViewBinding for the given fragment and view source; the
 * returned Unbinder clears those bindings later.
 */
package net.pelsator.app.phone.modules.sheet.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheetsFragment_ViewBinder implements ViewBinder<SheetsFragment> {
  @Override
  public Unbinder bind(Finder finder, SheetsFragment target, Object source) {
    return new SheetsFragment_ViewBinding<>(target, finder, source);
  }
}
