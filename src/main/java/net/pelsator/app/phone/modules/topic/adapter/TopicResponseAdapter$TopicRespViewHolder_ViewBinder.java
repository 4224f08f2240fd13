/*
 * Lets ButterKnife bind a TopicRespViewHolder by passing the finder, holder and source view to a
 * new TopicRespViewHolder_ViewBinding, which does the lookups and the later unbinding.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicResponseAdapter$TopicRespViewHolder_ViewBinder implements ViewBinder<TopicResponseAdapter.TopicRespViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TopicResponseAdapter.TopicRespViewHolder target, Object source) {
    return new TopicResponseAdapter$TopicRespViewHolder_ViewBinding<>(target, finder, source);
  }
}
