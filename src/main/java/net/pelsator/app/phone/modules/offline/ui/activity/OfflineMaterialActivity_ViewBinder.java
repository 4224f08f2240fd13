/*
 * Butter Knife entry point for OfflineMaterialActivity: bind builds an
 * OfflineMaterialActivity_ViewBinding from target, finder and source and returns it as the
 * Unbinder.
 */
package net.pelsator.app.phone.modules.offline.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineMaterialActivity_ViewBinder implements ViewBinder<OfflineMaterialActivity> {
  @Override
  public Unbinder bind(Finder finder, OfflineMaterialActivity target, Object source) {
    return new OfflineMaterialActivity_ViewBinding<>(target, finder, source);
  }
}
