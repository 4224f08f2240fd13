/*
 * Implements ButterKnife's ViewBinder for NoticeNumAdapter.ViewHolder: bind creates a
 * NoticeNumAdapter$ViewHolder_ViewBinding, which fills the holder's views and is returned as the
 * Unbinder.
 */
package net.pelsator.app.phone.modules.message.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeNumAdapter$ViewHolder_ViewBinder implements ViewBinder<NoticeNumAdapter.ViewHolder> {

  @Override
  public Unbinder bind(Finder finder, NoticeNumAdapter.ViewHolder target, Object source) {
    return new NoticeNumAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
