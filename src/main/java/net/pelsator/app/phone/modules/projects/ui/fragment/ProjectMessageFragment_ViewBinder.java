/*
 * Gives ButterKnife the binding for a ProjectMessageFragment: bind creates a
 * ProjectMessageFragment_ViewBinding from target, finder and source and returns it as the
 * Unbinder.
 */
package net.pelsator.app.phone.modules.projects.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProjectMessageFragment_ViewBinder implements ViewBinder<ProjectMessageFragment> {
  @Override
  public Unbinder bind(Finder finder, ProjectMessageFragment target, Object source) {
    return new ProjectMessageFragment_ViewBinding<>(target, finder, source);
  }
}
