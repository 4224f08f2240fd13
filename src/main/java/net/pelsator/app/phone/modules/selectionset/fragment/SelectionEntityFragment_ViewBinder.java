/*
 * Binds a SelectionEntityFragment by creating a SelectionEntityFragment_ViewBinding, which
 * performs the view lookups and is returned as the Unbinder.
 */
package net.pelsator.app.phone.modules.selectionset.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectionEntityFragment_ViewBinder implements ViewBinder<SelectionEntityFragment> {
  @Override
  public Unbinder bind(final Finder finder, final SelectionEntityFragment target, Object source) {
    return new SelectionEntityFragment_ViewBinding<>(target, finder, source);
  }
}
