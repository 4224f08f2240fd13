/*
 * Lets Butter Knife bind RegisterStepTwoActivity: bind builds the ViewBinding and returns it as
 * the Unbinder.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterStepTwoActivity_ViewBinder implements ViewBinder<RegisterStepTwoActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterStepTwoActivity target, Object source) {
    return new RegisterStepTwoActivity_ViewBinding<>(target, finder, source);
  }
}
