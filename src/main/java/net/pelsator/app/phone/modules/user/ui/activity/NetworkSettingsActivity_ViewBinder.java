/*
 * Lets ButterKnife bind a NetworkSettingsActivity by creating a
 * NetworkSettingsActivity_ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NetworkSettingsActivity_ViewBinder implements ViewBinder<NetworkSettingsActivity> {
  @Override
  public Unbinder bind(Finder finder, NetworkSettingsActivity target, Object source) {
    return new NetworkSettingsActivity_ViewBinding<>(target, finder, source);
  }
}
