package net.pelsator.app.phone.modules.tasks.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * A view binder implementation to make injecting easier using the Butterknife library.
 *
 */
@SuppressWarnings("ALL")
public final class TaskDetailFragment_ViewBinder implements ViewBinder<TaskDetailFragment> {
  /**
   * Builds a fresh binding for each call, and that binding does the view lookups at once.
   */
  @Override
  public Unbinder bind(Finder finder, TaskDetailFragment target, Object source) {
    return new TaskDetailFragment_ViewBinding<>(target, finder, source);
  }
}
