/*
 * Entry point ButterKnife calls to bind a TopicScreenActivity. It only builds a
 * TopicScreenActivity_ViewBinding, which does the lookups and is also the returned Unbinder.
 */
package net.pelsator.app.phone.modules.topic.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicScreenActivity_ViewBinder implements ViewBinder<TopicScreenActivity> {
  @Override public Unbinder bind(final Finder finder, final TopicScreenActivity target,
      Object source) {
    return new TopicScreenActivity_ViewBinding<>(target, finder, source);
  }
}
