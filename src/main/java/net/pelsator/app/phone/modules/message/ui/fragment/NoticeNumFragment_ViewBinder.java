/*
 * ButterKnife entry point for NoticeNumFragment: bind looks up the fragment's views at once by
 * building a ViewBinding and returns it as the Unbinder that later clears them.
 */
package net.pelsator.app.phone.modules.message.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeNumFragment_ViewBinder implements ViewBinder<NoticeNumFragment> {
  @Override
  public Unbinder bind(Finder finder, NoticeNumFragment target, Object source) {
    return new NoticeNumFragment_ViewBinding<>(target, finder, source);
  }
}
