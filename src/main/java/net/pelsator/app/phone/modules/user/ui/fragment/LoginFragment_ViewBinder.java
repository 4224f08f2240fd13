/*
 * Returns a new LoginFragment_ViewBinding for the fragment, finder and view source, typed as the
 * Unbinder that later releases the bindings.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginFragment_ViewBinder implements ViewBinder<LoginFragment> {
  @Override
  public Unbinder bind(Finder finder, LoginFragment target, Object source) {
    return new LoginFragment_ViewBinding<>(target, finder, source);
  }
}
