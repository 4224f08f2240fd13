/*
 * Binds a TopicCategorySpinnerAdapter holder through ButterKnife. bind creates the matching
 * ViewBinding, which looks up the holder's views at once and is returned as its Unbinder.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicCategorySpinnerAdapter$ViewHolder_ViewBinder implements ViewBinder<TopicCategorySpinnerAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TopicCategorySpinnerAdapter.ViewHolder target, Object source) {
    return new TopicCategorySpinnerAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
