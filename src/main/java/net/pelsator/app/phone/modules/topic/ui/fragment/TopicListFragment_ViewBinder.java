/*
 * Binds a TopicListFragment's views by creating a TopicListFragment_ViewBinding for the target,
 * finder and source; its Unbinder undoes the binding.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicListFragment_ViewBinder implements ViewBinder<TopicListFragment> {
  @Override
  public Unbinder bind(Finder finder, TopicListFragment target, Object source) {
    return new TopicListFragment_ViewBinding<>(target, finder, source);
  }
}
