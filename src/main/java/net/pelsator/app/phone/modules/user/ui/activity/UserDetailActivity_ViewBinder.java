/*
 * ButterKnife's entry point for UserDetailActivity: bind creates a UserDetailActivity_ViewBinding,
 * which looks up the views and is returned as the Unbinder.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserDetailActivity_ViewBinder implements ViewBinder<UserDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, UserDetailActivity target, Object source) {
    return new UserDetailActivity_ViewBinding<>(target, finder, source);
  }
}
