/*
 * Creates the binding that fills a ViewHolder's icon and name fields from the source, returning it
 * as the Unbinder that later clears them.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProjectFunctionsAdapter$ViewHolder_ViewBinder implements ViewBinder<ProjectFunctionsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ProjectFunctionsAdapter.ViewHolder target, Object source) {
    return new ProjectFunctionsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
