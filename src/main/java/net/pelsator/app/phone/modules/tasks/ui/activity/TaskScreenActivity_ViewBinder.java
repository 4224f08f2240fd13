/*
 * Binds a TaskScreenActivity by creating a TaskScreenActivity_ViewBinding over the given Finder
 * and source and returning it as the Unbinder.
 */
package net.pelsator.app.phone.modules.tasks.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskScreenActivity_ViewBinder implements ViewBinder<TaskScreenActivity> {
  @Override
  public Unbinder bind(Finder finder, TaskScreenActivity target, Object source) {
    return new TaskScreenActivity_ViewBinding<>(target, finder, source);
  }
}
