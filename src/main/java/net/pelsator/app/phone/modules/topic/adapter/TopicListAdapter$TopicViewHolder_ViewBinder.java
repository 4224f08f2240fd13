/*
 * Hands ButterKnife a new TopicListAdapter$TopicViewHolder_ViewBinding for a TopicViewHolder. That
 * binding performs all the view lookups in its constructor and also serves as the Unbinder.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicListAdapter$TopicViewHolder_ViewBinder
    implements ViewBinder<TopicListAdapter.TopicViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final TopicListAdapter.TopicViewHolder target,
      Object source) {
    return new TopicListAdapter$TopicViewHolder_ViewBinding<>(target, finder, source);
  }
}
