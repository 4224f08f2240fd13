/*
 * Supplies the binding for a TreeListViewAdapter.LevelMemberViewHolder; bind creates a
 * TreeListViewAdapter$LevelMemberViewHolder_ViewBinding, which fills the holder's view fields from
 * source.
 */
package net.pelsator.app.phone.modules.user.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TreeListViewAdapter$LevelMemberViewHolder_ViewBinder implements ViewBinder<TreeListViewAdapter.LevelMemberViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TreeListViewAdapter.LevelMemberViewHolder target,
      Object source) {
    return new TreeListViewAdapter$LevelMemberViewHolder_ViewBinding<>(target, finder, source);
  }
}
