/*
 * Lets ButterKnife bind a OneViewHolder: bind hands the holder, the finder and the source view to
 * a new binding, which fills the views and is returned as its Unbinder.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProjectMessagesAdapter$OneViewHolder_ViewBinder implements ViewBinder<ProjectMessagesAdapter.OneViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ProjectMessagesAdapter.OneViewHolder target, Object source) {
    return new ProjectMessagesAdapter$OneViewHolder_ViewBinding<>(target, finder, source);
  }
}
