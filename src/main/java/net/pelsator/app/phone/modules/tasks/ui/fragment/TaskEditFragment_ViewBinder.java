/*
 * Gives ButterKnife a factory that binds a TaskEditFragment's views and returns the binding as the
 * Unbinder.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskEditFragment_ViewBinder implements ViewBinder<TaskEditFragment> {
  @Override
  public Unbinder bind(Finder finder, TaskEditFragment target, Object source) {
    return new TaskEditFragment_ViewBinding<>(target, finder, source);
  }
}
