/*
 * Gives Butter Knife a binder for MainActivity; each bind call returns a new
 * MainActivity_ViewBinding as the Unbinder for that activity.
 */
package net.pelsator.app.phone.modules.main.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
