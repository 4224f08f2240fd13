/*
 * Gives Butter Knife the binding object for a TaskListFragment, whose Unbinder later clears those
 * view fields.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskListFragment_ViewBinder implements ViewBinder<TaskListFragment> {
  @Override
  public Unbinder bind(Finder finder, TaskListFragment target, Object source) {
    return new TaskListFragment_ViewBinding<>(target, finder, source);
  }
}
