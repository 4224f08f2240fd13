/*
 * Binds a SelectionProptiesFragment by creating a SelectionProptiesFragment_ViewBinding, which
 * does the lookups and is returned as the Unbinder.
 */
package net.pelsator.app.phone.modules.selectionset.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectionProptiesFragment_ViewBinder implements ViewBinder<SelectionProptiesFragment> {
  @Override
  public Unbinder bind(final Finder finder, final SelectionProptiesFragment target, Object source) {
    return new SelectionProptiesFragment_ViewBinding<>(target, finder, source);
  }
}
