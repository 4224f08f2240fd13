/*
 * Creates a NoticeListAdapter$NoticeViewHolder_ViewBinding for a plain notice row holder, which
 * binds its four views; the returned Unbinder clears them.
 */
package net.pelsator.app.phone.modules.message.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeListAdapter$NoticeViewHolder_ViewBinder
    implements ViewBinder<NoticeListAdapter.NoticeViewHolder> {
  @Override
  public Unbinder bind(Finder finder, NoticeListAdapter.NoticeViewHolder target, Object source) {
    return new NoticeListAdapter$NoticeViewHolder_ViewBinding<>(target, finder, source);
  }
}
