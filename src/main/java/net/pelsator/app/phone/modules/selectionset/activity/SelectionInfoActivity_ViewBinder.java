/*
 * Adapts the activity to the view-binding interface: bind returns a new binding that looks up the
 * tab and pager views in source.
 */
package net.pelsator.app.phone.modules.selectionset.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectionInfoActivity_ViewBinder implements ViewBinder<SelectionInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectionInfoActivity target, Object source) {
    return new SelectionInfoActivity_ViewBinding<>(target, finder, source);
  }
}
