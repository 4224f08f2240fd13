/*
 * Lets ButterKnife bind a SelectedUserFragment by creating a SelectedUserFragment_ViewBinding for
 * the given finder and source; the returned Unbinder later clears those views.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectedUserFragment_ViewBinder
    implements ViewBinder<SelectedUserFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectedUserFragment target, Object source) {
    return new SelectedUserFragment_ViewBinding<>(target, finder, source);
  }
}
