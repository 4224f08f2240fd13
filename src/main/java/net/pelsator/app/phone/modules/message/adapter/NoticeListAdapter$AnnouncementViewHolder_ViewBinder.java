/*
 * Creates a NoticeListAdapter$AnnouncementViewHolder_ViewBinding for an announcement row holder,
 * which binds its six views from the source; the returned Unbinder clears them.
 */
package net.pelsator.app.phone.modules.message.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeListAdapter$AnnouncementViewHolder_ViewBinder
    implements ViewBinder<NoticeListAdapter.AnnouncementViewHolder> {
  @Override
  public Unbinder bind(Finder finder, NoticeListAdapter.AnnouncementViewHolder target, Object source) {
    return new NoticeListAdapter$AnnouncementViewHolder_ViewBinding<>(target, finder, source);
  }
}
