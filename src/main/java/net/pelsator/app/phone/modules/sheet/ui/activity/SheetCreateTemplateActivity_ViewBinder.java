/*
 * Binds a SheetCreateTemplateActivity by creating a SheetCreateTemplateActivity_ViewBinding from
 * the target, the finder and the source, and returns it as the Unbinder.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheetCreateTemplateActivity_ViewBinder implements ViewBinder<SheetCreateTemplateActivity> {
  @Override
  public Unbinder bind(Finder finder, SheetCreateTemplateActivity target, Object source) {
    return new SheetCreateTemplateActivity_ViewBinding<>(target, finder, source);
  }
}
