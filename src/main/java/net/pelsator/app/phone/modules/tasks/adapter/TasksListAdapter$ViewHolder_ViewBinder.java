/*
 * Lets ButterKnife bind a TasksListAdapter.ViewHolder by creating the ViewBinding that fills the
 * holder's fields and later releases them.
 */
package net.pelsator.app.phone.modules.tasks.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TasksListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<TasksListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TasksListAdapter.ViewHolder target, Object source) {
    return new TasksListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
