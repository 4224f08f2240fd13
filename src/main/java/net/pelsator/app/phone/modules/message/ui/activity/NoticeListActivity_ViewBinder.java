/*
 * Lets Butter Knife bind NoticeListActivity: bind returns a new NoticeListActivity_ViewBinding,
 * which also serves as the Unbinder.
 */
package net.pelsator.app.phone.modules.message.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeListActivity_ViewBinder implements ViewBinder<NoticeListActivity> {
  @Override
  public Unbinder bind(Finder finder, NoticeListActivity target, Object source) {
    return new NoticeListActivity_ViewBinding<>(target, finder, source);
  }
}
