/*
 * Supplies the binding for a TreeListViewAdapter.LevelDefaultViewHolder; bind creates a
 * TreeListViewAdapter$LevelDefaultViewHolder_ViewBinding, which fills the holder's view fields
 * from source.
 */
package net.pelsator.app.phone.modules.user.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TreeListViewAdapter$LevelDefaultViewHolder_ViewBinder implements ViewBinder<TreeListViewAdapter.LevelDefaultViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TreeListViewAdapter.LevelDefaultViewHolder target,
      Object source) {
    return new TreeListViewAdapter$LevelDefaultViewHolder_ViewBinding<>(target, finder, source);
  }
}
