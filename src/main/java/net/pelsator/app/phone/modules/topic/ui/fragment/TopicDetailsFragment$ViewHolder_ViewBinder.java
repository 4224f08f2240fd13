/*
 * Supplies the ButterKnife binding for the fragment's ViewHolder by creating a
 * TopicDetailsFragment$ViewHolder_ViewBinding, which finds the header views and later clears them.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicDetailsFragment$ViewHolder_ViewBinder implements ViewBinder<TopicDetailsFragment.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TopicDetailsFragment.ViewHolder target, Object source) {
    return new TopicDetailsFragment$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
