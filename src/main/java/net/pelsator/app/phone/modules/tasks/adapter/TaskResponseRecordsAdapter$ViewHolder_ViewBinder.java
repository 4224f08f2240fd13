/*
 * Lets ButterKnife bind a TaskResponseRecordsAdapter.ViewHolder by creating the matching
 * ViewBinding, which fills the holder's view fields from the given source and then serves as its
 * Unbinder.
 */
package net.pelsator.app.phone.modules.tasks.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskResponseRecordsAdapter$ViewHolder_ViewBinder
    implements ViewBinder<TaskResponseRecordsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TaskResponseRecordsAdapter.ViewHolder target, Object source) {
    return new TaskResponseRecordsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
