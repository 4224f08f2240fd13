/*
 * Lets Butter Knife bind a NoAssignTaskListFragment by creating its view binding, whose returned
 * Unbinder the caller keeps to release the views later.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoAssignTaskListFragment_ViewBinder
    implements ViewBinder<NoAssignTaskListFragment> {
  @Override
  public Unbinder bind(final Finder finder, final NoAssignTaskListFragment target, Object source) {
    return new NoAssignTaskListFragment_ViewBinding<>(target, finder, source);
  }
}
