/*
 * Lets ButterKnife build the binding for MomentCommentWithAvatarAdapter's nested view holder
 * against its item view.
 */
package net.pelsator.app.phone.modules.moments.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MomentCommentWithAvatarAdapter$MomentCommentWithAvatarViewHolder_ViewBinder implements ViewBinder<MomentCommentWithAvatarAdapter.MomentCommentWithAvatarViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MomentCommentWithAvatarAdapter.MomentCommentWithAvatarViewHolder target, Object source) {
    // The returned binding already holds all four views; the caller keeps it to clear them later.
    return new MomentCommentWithAvatarAdapter$MomentCommentWithAvatarViewHolder_ViewBinding<>(target, finder, source);
  }
}
