/*
 * Butterknife entry point for TopicResponseFragment: bind only builds a
 * TopicResponseFragment_ViewBinding, which assigns the fragment's views, and returns it as the
 * Unbinder.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicResponseFragment_ViewBinder implements ViewBinder<TopicResponseFragment> {
  @Override
  public Unbinder bind(Finder finder, TopicResponseFragment target, Object source) {
    return new TopicResponseFragment_ViewBinding<>(target, finder, source);
  }
}
