/*
 * Fills the select icon, avatar and name fields of a member row holder from the row view and nulls
 * them on unbind. Each lookup is required, so a missing id or a view of another type fails in the
 * constructor.
 */
package net.pelsator.app.phone.modules.user.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class TreeListViewAdapter$LevelMemberViewHolder_ViewBinding<T extends TreeListViewAdapter.LevelMemberViewHolder> implements Unbinder {
  protected T target;

  public TreeListViewAdapter$LevelMemberViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    target.ivUserSelect = finder.findRequiredViewAsType(source, R.id.iv_user_select, "field 'ivUserSelect'", ImageView.class);
    target.ivUserAvatar = finder.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUserSelect = null;
    target.ivUserAvatar = null;
    target.tvUserName = null;

    this.target = null;
  }
}
