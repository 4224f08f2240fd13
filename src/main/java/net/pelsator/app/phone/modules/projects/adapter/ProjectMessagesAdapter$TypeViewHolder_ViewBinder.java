/*
 * Lets ButterKnife bind a TypeViewHolder: bind hands the holder, the finder and the source view to
 * a new binding, which fills the views and is returned as its Unbinder.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProjectMessagesAdapter$TypeViewHolder_ViewBinder implements ViewBinder<ProjectMessagesAdapter.TypeViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ProjectMessagesAdapter.TypeViewHolder target, Object source) {
    return new ProjectMessagesAdapter$TypeViewHolder_ViewBinding<>(target, finder, source);
  }
}
