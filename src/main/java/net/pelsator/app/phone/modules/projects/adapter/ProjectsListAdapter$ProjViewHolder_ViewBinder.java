/*
 * Gives ButterKnife a binder for ProjViewHolder. Each bind call returns a new binding object,
 * which fills the holder's view fields from source and later acts as the Unbinder.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProjectsListAdapter$ProjViewHolder_ViewBinder implements ViewBinder<ProjectsListAdapter.ProjViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ProjectsListAdapter.ProjViewHolder target, Object source) {
    return new ProjectsListAdapter$ProjViewHolder_ViewBinding<>(target, finder, source);
  }
}
