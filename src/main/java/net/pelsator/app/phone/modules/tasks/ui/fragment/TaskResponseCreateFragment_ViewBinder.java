/*
 * Gives Butter Knife the binding object for a TaskResponseCreateFragment; the returned Unbinder is
 * what clears those view fields later.
 */
package net.pelsator.app.phone.modules.tasks.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskResponseCreateFragment_ViewBinder implements ViewBinder<TaskResponseCreateFragment> {
  @Override
  public Unbinder bind(Finder finder, TaskResponseCreateFragment target, Object source) {
    return new TaskResponseCreateFragment_ViewBinding<>(target, finder, source);
  }
}
