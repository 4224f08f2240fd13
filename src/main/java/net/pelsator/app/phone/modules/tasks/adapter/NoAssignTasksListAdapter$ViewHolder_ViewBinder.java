/*
 * Gives ButterKnife a binder for NoAssignTasksListAdapter.ViewHolder; bind returns a new binding
 * that fills the holder's views and can later clear them.
 */
package net.pelsator.app.phone.modules.tasks.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoAssignTasksListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<NoAssignTasksListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, NoAssignTasksListAdapter.ViewHolder target, Object source) {
    return new NoAssignTasksListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
