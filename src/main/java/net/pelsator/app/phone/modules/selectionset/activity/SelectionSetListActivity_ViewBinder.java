/*
 * Adapts the list activity to the view-binding interface: bind creates a binding that finds the
 * expandable list and the swipe layout in source.
 */
package net.pelsator.app.phone.modules.selectionset.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectionSetListActivity_ViewBinder implements ViewBinder<SelectionSetListActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectionSetListActivity target, Object source) {
    return new SelectionSetListActivity_ViewBinding<>(target, finder, source);
  }
}
