/*
 * Looks up the four row views of a comment item and stores them in the view holder, then clears
 * them on unbind. It keeps the holder as target until unbind runs, after which the binding is
 * spent.
 */
package net.pelsator.app.phone.modules.moments.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MomentCommentWithAvatarAdapter$MomentCommentWithAvatarViewHolder_ViewBinding<T extends MomentCommentWithAvatarAdapter.MomentCommentWithAvatarViewHolder> implements Unbinder {
  protected T target;

  public MomentCommentWithAvatarAdapter$MomentCommentWithAvatarViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so an item layout lacking any of these ids or holding a different
    // view type fails right here in the constructor.
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_like_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.tvName = null;
    target.ivAvatar = null;
    target.tvContent = null;

    // Dropping the target both frees the holder and marks the binding as used.
    this.target = null;
  }
}
