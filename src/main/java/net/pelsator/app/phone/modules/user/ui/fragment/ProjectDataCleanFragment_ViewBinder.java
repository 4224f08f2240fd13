/*
 * Creates the ProjectDataCleanFragment view binding for a target and a view source; the returned
 * Unbinder is what later releases those views.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProjectDataCleanFragment_ViewBinder implements ViewBinder<ProjectDataCleanFragment> {
  @Override
  public Unbinder bind(Finder finder, final ProjectDataCleanFragment target, Object source) {
    return new ProjectDataCleanFragment_ViewBinding<>(target, finder, source);
  }
}
