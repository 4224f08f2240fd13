/*
 * Binds the views of a SheetSelectStateFragment by creating its view binding for the given finder
 * and source; the returned Unbinder releases those views.
 */
package net.pelsator.app.phone.modules.sheet.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheetSelectStateFragment_ViewBinder implements ViewBinder<SheetSelectStateFragment> {
  @Override
  public Unbinder bind(Finder finder, SheetSelectStateFragment target, Object source) {
    return new SheetSelectStateFragment_ViewBinding<>(target, finder, source);
  }
}
