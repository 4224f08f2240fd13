/*
 * Hands a topic row holder, a view finder and the source to a new binding, which fills the
 * holder's view fields and returns the Unbinder that clears them.
 */
package net.pelsator.app.phone.modules.offline.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineTopicsAdapter$TopicViewHolder_ViewBinder implements ViewBinder<OfflineTopicsAdapter.TopicViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final OfflineTopicsAdapter.TopicViewHolder target, Object source) {
    return new OfflineTopicsAdapter$TopicViewHolder_ViewBinding<>(target, finder, source);
  }
}
