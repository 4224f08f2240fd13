/*
 * Creates the binding that fills a FucUsualViewHolder's view fields from the given source,
 * returning it as the Unbinder that later clears them.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProjectFuncUsualAdapter$FucUsualViewHolder_ViewBinder implements ViewBinder<ProjectFuncUsualAdapter.FucUsualViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ProjectFuncUsualAdapter.FucUsualViewHolder target, Object source) {
    return new ProjectFuncUsualAdapter$FucUsualViewHolder_ViewBinding<>(target, finder, source);
  }
}
