/*
 * Turns a CompleteUserInfoActivity and its view source into a
 * CompleteUserInfoActivity_ViewBinding, which is returned as the Unbinder that later clears those
 * bindings.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompleteUserInfoActivity_ViewBinder implements ViewBinder<CompleteUserInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, CompleteUserInfoActivity target, Object source) {
    return new CompleteUserInfoActivity_ViewBinding<>(target, finder, source);
  }
}
