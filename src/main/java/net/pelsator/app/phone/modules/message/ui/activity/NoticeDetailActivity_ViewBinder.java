/*
 * Gives Butter Knife a binder for NoticeDetailActivity: bind returns a new
 * NoticeDetailActivity_ViewBinding, which fills the target's views and also acts as the Unbinder.
 */
package net.pelsator.app.phone.modules.message.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeDetailActivity_ViewBinder implements ViewBinder<NoticeDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, NoticeDetailActivity target, Object source) {
    return new NoticeDetailActivity_ViewBinding<>(target, finder, source);
  }
}
