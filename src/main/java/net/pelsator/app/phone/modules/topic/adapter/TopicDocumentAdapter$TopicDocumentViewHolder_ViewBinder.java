/*
 * Entry point ButterKnife uses to bind a TopicDocumentViewHolder. bind only builds the matching
 * ViewBinding, which does every view lookup in its constructor and is returned as the Unbinder.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicDocumentAdapter$TopicDocumentViewHolder_ViewBinder
    implements ViewBinder<TopicDocumentAdapter.TopicDocumentViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final TopicDocumentAdapter.TopicDocumentViewHolder target,
      Object source) {
    return new TopicDocumentAdapter$TopicDocumentViewHolder_ViewBinding<>(target, finder, source);
  }
}
