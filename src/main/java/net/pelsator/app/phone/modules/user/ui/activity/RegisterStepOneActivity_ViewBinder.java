/*
 * Lets ButterKnife bind a RegisterStepOneActivity by creating a
 * RegisterStepOneActivity_ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterStepOneActivity_ViewBinder implements ViewBinder<RegisterStepOneActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterStepOneActivity target, Object source) {
    return new RegisterStepOneActivity_ViewBinding<>(target, finder, source);
  }
}
