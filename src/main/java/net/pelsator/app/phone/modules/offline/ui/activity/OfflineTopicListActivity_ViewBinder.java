/*
 * Butter Knife entry point for OfflineTopicListActivity: bind builds an
 * OfflineTopicListActivity_ViewBinding from target, finder and source and returns it as the
 * Unbinder.
 */
package net.pelsator.app.phone.modules.offline.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineTopicListActivity_ViewBinder implements ViewBinder<OfflineTopicListActivity> {
  @Override
  public Unbinder bind(Finder finder, OfflineTopicListActivity target, Object source) {
    return new OfflineTopicListActivity_ViewBinding<>(target, finder, source);
  }
}
