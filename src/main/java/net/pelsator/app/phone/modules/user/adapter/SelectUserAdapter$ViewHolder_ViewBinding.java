/*
 * Fills the five view fields of a plain SelectUserAdapter.ViewHolder from the same ids the title
 * holder uses: initial label, avatar, name, selection mark and initial container. unbind clears
 * those fields and the target.
 */
package net.pelsator.app.phone.modules.user.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SelectUserAdapter$ViewHolder_ViewBinding<T extends SelectUserAdapter.ViewHolder>
        implements Unbinder {
  protected T target;

  public SelectUserAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The initial label and its container are looked up here even though the plain holder hides
    // the container after binding.
    target.tvUserShort = finder.findRequiredViewAsType(source, R.id.tv_user_short, "field 'tvUserShort'", TextView.class);
    target.ivUserAvatar = finder.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivUserSelected = finder.findRequiredViewAsType(source, R.id.iv_user_selected, "field 'ivUserSelected'", ImageView.class);
    target.llUserShort = finder.findRequiredViewAsType(source, R.id.ll_user_short, "field 'llUserShort'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUserShort = null;
    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.ivUserSelected = null;
    target.llUserShort = null;

    this.target = null;
  }
}
