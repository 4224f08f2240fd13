/*
 * Butter Knife entry point that binds a ProjectCreateActivity by creating a
 * ProjectCreateActivity_ViewBinding, whose Unbinder is returned to undo the bindings.
 */
package net.pelsator.app.phone.modules.projects.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProjectCreateActivity_ViewBinder implements ViewBinder<ProjectCreateActivity> {
  @Override
  public Unbinder bind(Finder finder, ProjectCreateActivity target, Object source) {
    return new ProjectCreateActivity_ViewBinding<>(target, finder, source);
  }
}
