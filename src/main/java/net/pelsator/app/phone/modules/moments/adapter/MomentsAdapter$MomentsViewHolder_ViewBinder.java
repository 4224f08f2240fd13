/*
 * Supplies the ButterKnife view binder for the moments row holder: bind passes the finder, holder
 * and source to a new binding object, which does every view lookup.
 */
package net.pelsator.app.phone.modules.moments.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MomentsAdapter$MomentsViewHolder_ViewBinder implements ViewBinder<MomentsAdapter.MomentsViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MomentsAdapter.MomentsViewHolder target, Object source) {
    return new MomentsAdapter$MomentsViewHolder_ViewBinding<>(target, finder, source);
  }
}
