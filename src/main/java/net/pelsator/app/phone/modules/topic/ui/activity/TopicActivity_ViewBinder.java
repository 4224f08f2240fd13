/*
 * ButterKnife entry point for TopicActivity: bind returns a new TopicActivity_ViewBinding, which
 * looks up the views and later clears them as the Unbinder.
 */
package net.pelsator.app.phone.modules.topic.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicActivity_ViewBinder implements ViewBinder<TopicActivity> {
  @Override
  public Unbinder bind(Finder finder, TopicActivity target, Object source) {
    return new TopicActivity_ViewBinding<>(target, finder, source);
  }
}
