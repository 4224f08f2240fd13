/*
 * Lets Butter Knife bind RegisterStepThreeActivity: bind builds the ViewBinding that does the
 * lookups and returns it as the Unbinder to call later.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterStepThreeActivity_ViewBinder implements ViewBinder<RegisterStepThreeActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterStepThreeActivity target, Object source) {
    return new RegisterStepThreeActivity_ViewBinding<>(target, finder, source);
  }
}
