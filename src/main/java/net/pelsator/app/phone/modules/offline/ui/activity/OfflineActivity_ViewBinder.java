/*
 * Butter Knife entry point for OfflineActivity: bind returns an OfflineActivity_ViewBinding, which
 * fills the activity's view fields from source.
 */
package net.pelsator.app.phone.modules.offline.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineActivity_ViewBinder implements ViewBinder<OfflineActivity> {
  @Override
  public Unbinder bind(Finder finder, OfflineActivity target, Object source) {
    return new OfflineActivity_ViewBinding<>(target, finder, source);
  }
}
