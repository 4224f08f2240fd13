/*
 * Creates the binding that fills a FucAllViewHolder's view fields from the given source, returning
 * it as the Unbinder that later clears them.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProjectFuncAllAdapter$FucAllViewHolder_ViewBinder implements ViewBinder<ProjectFuncAllAdapter.FucAllViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ProjectFuncAllAdapter.FucAllViewHolder target, Object source) {
    return new ProjectFuncAllAdapter$FucAllViewHolder_ViewBinding<>(target, finder, source);
  }
}
