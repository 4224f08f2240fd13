/*
 * Binds a TopicDetailsFragment's views by passing the target, finder and source to a new
 * TopicDetailsFragment_ViewBinding, whose Unbinder later clears them.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicDetailsFragment_ViewBinder implements ViewBinder<TopicDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, TopicDetailsFragment target, Object source) {
    return new TopicDetailsFragment_ViewBinding<>(target, finder, source);
  }
}
