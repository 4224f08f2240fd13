/*
 * Lets ButterKnife bind a PhotoViewHolder: bind passes the target, finder and source to a new
 * PhotoViewHolder_ViewBinding, whose constructor does all lookups, and returns it as the Unbinder.
 */
package net.pelsator.app.phone.modules.moments.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoAdapter$PhotoViewHolder_ViewBinder implements ViewBinder<PhotoAdapter.PhotoViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PhotoAdapter.PhotoViewHolder target, Object source) {
    return new PhotoAdapter$PhotoViewHolder_ViewBinding<>(target, finder, source);
  }
}
