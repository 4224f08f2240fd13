/*
 * Binds a SelectedCreateUserFragment by creating a SelectedCreateUserFragment_ViewBinding for it,
 * which also serves as the returned Unbinder.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectedCreateUserFragment_ViewBinder implements ViewBinder<SelectedCreateUserFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectedCreateUserFragment target, Object source) {
    return new SelectedCreateUserFragment_ViewBinding<>(target, finder, source);
  }
}
