/*
 * Lets ButterKnife bind a ProjectMessagesAdapter.ViewHolder: bind hands the holder, the finder and
 * the source view to a new binding, which is returned as its Unbinder.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProjectMessagesAdapter$ViewHolder_ViewBinder implements ViewBinder<ProjectMessagesAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ProjectMessagesAdapter.ViewHolder target, Object source) {
    return new ProjectMessagesAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
