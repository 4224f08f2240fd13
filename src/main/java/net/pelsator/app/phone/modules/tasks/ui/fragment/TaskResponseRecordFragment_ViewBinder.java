/*
 * Binds the fragment's views through ButterKnife. bind creates a
 * TaskResponseRecordFragment_ViewBinding, which looks up the views at once, and returns it as the
 * Unbinder that later clears them.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskResponseRecordFragment_ViewBinder implements ViewBinder<TaskResponseRecordFragment> {
  @Override
  public Unbinder bind(Finder finder, TaskResponseRecordFragment target, Object source) {
    return new TaskResponseRecordFragment_ViewBinding<>(target, finder, source);
  }
}
