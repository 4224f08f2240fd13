/*
 * Binds the views of a SheetTemplateListFragment by creating a
 * SheetTemplateListFragment_ViewBinding for the given finder and source; that binding is also the
 * returned Unbinder.
 */
package net.pelsator.app.phone.modules.sheet.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheetTemplateListFragment_ViewBinder implements ViewBinder<SheetTemplateListFragment> {
  @Override
  public Unbinder bind(Finder finder, SheetTemplateListFragment target, Object source) {
    return new SheetTemplateListFragment_ViewBinding<>(target, finder, source);
  }
}
