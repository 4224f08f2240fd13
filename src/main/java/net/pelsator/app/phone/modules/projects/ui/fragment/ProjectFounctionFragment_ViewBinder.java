/*
 * ButterKnife entry point for ProjectFounctionFragment. bind passes the finder, fragment and
 * source to a new binding, whose returned Unbinder later clears the bound views.
 */
package net.pelsator.app.phone.modules.projects.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProjectFounctionFragment_ViewBinder implements ViewBinder<ProjectFounctionFragment> {
  @Override
  public Unbinder bind(Finder finder, ProjectFounctionFragment target, Object source) {
    return new ProjectFounctionFragment_ViewBinding<>(target, finder, source);
  }
}
