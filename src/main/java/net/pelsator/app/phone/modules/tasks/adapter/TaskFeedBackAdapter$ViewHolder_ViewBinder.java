/*
 * Gives ButterKnife a binder for TaskFeedBackAdapter.ViewHolder; bind returns a new binding that
 * fills the holder's views and can later clear them.
 */
package net.pelsator.app.phone.modules.tasks.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskFeedBackAdapter$ViewHolder_ViewBinder
    implements ViewBinder<TaskFeedBackAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TaskFeedBackAdapter.ViewHolder target, Object source) {
    return new TaskFeedBackAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
