/*
 * Butter Knife entry point that answers each bind request with a new
 * CacheCleanActivity_ViewBinding for the target, finder and source, returned as the Unbinder.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CacheCleanActivity_ViewBinder implements ViewBinder<CacheCleanActivity> {
  @Override
  public Unbinder bind(Finder finder, CacheCleanActivity target, Object source) {
    return new CacheCleanActivity_ViewBinding<>(target, finder, source);
  }
}
