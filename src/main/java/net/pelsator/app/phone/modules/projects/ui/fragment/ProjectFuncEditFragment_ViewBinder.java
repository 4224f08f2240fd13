/*
 * ButterKnife entry point for ProjectFuncEditFragment. bind creates the binding that looks up both
 * lists and returns it as the Unbinder.
 */
package net.pelsator.app.phone.modules.projects.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProjectFuncEditFragment_ViewBinder implements ViewBinder<ProjectFuncEditFragment> {
  @Override
  public Unbinder bind(Finder finder, ProjectFuncEditFragment target, Object source) {
    return new ProjectFuncEditFragment_ViewBinding<>(target, finder, source);
  }
}
