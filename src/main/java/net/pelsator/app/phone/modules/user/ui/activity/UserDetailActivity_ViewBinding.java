/*
 * Looks up the activity's five views by id in the source and assigns them to its fields. It also
 * wires the avatar row's click to editUserAvatat. unbind clears those fields and the listener and
 * may run only once.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class UserDetailActivity_ViewBinding<T extends UserDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View llUserAvatarView;

  public UserDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing view or one of the wrong type fails at once; the quoted description names the
    // field in that error.
    target.ivUserAvatar = finder.findRequiredViewAsType(source, R.id.iv_user_avatar_aty_user_detail, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNumber = finder.findRequiredViewAsType(source, R.id.tv_user_number_aty_user_detail, "field 'tvUserNumber'", TextView.class);
    target.tvUserEmail = finder.findRequiredViewAsType(source, R.id.tv_user_email_aty_user_detail, "field 'tvUserEmail'", TextView.class);
    target.tvUserCircle = finder.findRequiredViewAsType(source, R.id.tv_user_circle_aty_user_detail, "field 'tvUserCircle'", TextView.class);
    target.tvRegisterDate = finder.findRequiredViewAsType(source, R.id.tv_register_date_aty_user_detail, "field 'tvRegisterDate'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.ll_user_avatar, "method 'editUserAvatat'");
    llUserAvatarView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editUserAvatat(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUserAvatar = null;
    target.tvUserNumber = null;
    target.tvUserEmail = null;
    target.tvUserCircle = null;
    target.tvRegisterDate = null;

    llUserAvatarView.setOnClickListener(null);
    llUserAvatarView = null;

    this.target = null;
  }
}
