/*
 * Gives ButterKnife a ProjectsFragment_ViewBinding for the target; its constructor looks up the
 * views, and the returned Unbinder clears them.
 */
package net.pelsator.app.phone.modules.projects.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProjectsFragment_ViewBinder implements ViewBinder<ProjectsFragment> {
  @Override
  public Unbinder bind(Finder finder, ProjectsFragment target, Object source) {
    return new ProjectsFragment_ViewBinding<>(target, finder, source);
  }
}
