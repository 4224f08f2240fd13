/*
 * Fills the four view fields of a tree-level row holder (indicator icon, name, select icon, indent
 * container) from the row view and nulls them on unbind. Every lookup is required, so a layout
 * lacking any of these ids, or holding a view of another type under one, fails in the constructor.
 */
package net.pelsator.app.phone.modules.user.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class TreeListViewAdapter$LevelDefaultViewHolder_ViewBinding<T extends TreeListViewAdapter.LevelDefaultViewHolder> implements Unbinder {
  protected T target;

  public TreeListViewAdapter$LevelDefaultViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    target.ivLevelIcon = finder.findRequiredViewAsType(source, R.id.iv_level_icon, "field 'ivLevelIcon'", ImageView.class);
    target.tvLevelName = finder.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    // In level rows ivUserSelect comes from id iv_select, whereas member rows use iv_user_select.
    target.ivUserSelect = finder.findRequiredViewAsType(source, R.id.iv_select, "field 'ivUserSelect'", ImageView.class);
    target.llExpand = finder.findRequiredViewAsType(source, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLevelIcon = null;
    target.tvLevelName = null;
    target.ivUserSelect = null;
    target.llExpand = null;

    this.target = null;
  }
}
