/*
 * Binds a TaskActivity by handing it, the Finder and the view source to a new
 * TaskActivity_ViewBinding, which is returned as the Unbinder.
 */
package net.pelsator.app.phone.modules.tasks.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskActivity_ViewBinder implements ViewBinder<TaskActivity> {
  @Override
  public Unbinder bind(Finder finder, TaskActivity target, Object source) {
    return new TaskActivity_ViewBinding<>(target, finder, source);
  }
}
