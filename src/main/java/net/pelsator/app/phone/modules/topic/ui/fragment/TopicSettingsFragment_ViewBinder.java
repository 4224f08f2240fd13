/*
 * Butter Knife entry point that binds a fragment by creating its view binding, which is returned
 * as the Unbinder used later to clear the fields.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicSettingsFragment_ViewBinder implements ViewBinder<TopicSettingsFragment> {
  @Override
  public Unbinder bind(Finder finder, TopicSettingsFragment target, Object source) {
    return new TopicSettingsFragment_ViewBinding<>(target, finder, source);
  }
}
