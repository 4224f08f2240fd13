/*
 * Turns a CustomerAdvicesActivity and its view source into a CustomerAdvicesActivity_ViewBinding,
 * which serves as the Unbinder for clearing those bindings.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerAdvicesActivity_ViewBinder implements ViewBinder<CustomerAdvicesActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerAdvicesActivity target, Object source) {
    return new CustomerAdvicesActivity_ViewBinding<>(target, finder, source);
  }
}
