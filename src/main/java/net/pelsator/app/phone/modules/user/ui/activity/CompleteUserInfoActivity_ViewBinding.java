/*
 * Connects CompleteUserInfoActivity's fields and click handlers to its layout. The constructor
 * uses Finder to look up each view id in source and assigns it to the matching field. Views with a
 * handler also get a debouncing listener that calls the activity's method. unbind nulls every
 * field, detaches those listeners and clears target, so a binding can be released only once.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class CompleteUserInfoActivity_ViewBinding<T extends CompleteUserInfoActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Clickable views are kept here so unbind can remove their listeners even after the activity's
   * own fields have been nulled.
   */
  private View ivUserAvatarView;

  private View llUserDistrictView;

  private View llUserIndustryView;

  private View llUserProfessionView;

  private View btnSaveUserInfoView;

  public CompleteUserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method in that error message.
    view = finder.findRequiredView(source, R.id.iv_user_avatar, "field 'ivUserAvatar' and method 'onAvatarClick'");
    target.ivUserAvatar = finder.castView(view, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    ivUserAvatarView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so double taps do not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    // Plain fields without a handler are looked up and cast in one step, and no separate view
    // reference is kept for them.
    target.edtUserNickName = finder.findRequiredViewAsType(source, R.id.edt_user_nick_name, "field 'edtUserNickName'", EditText.class);
    target.edtUserEmail = finder.findRequiredViewAsType(source, R.id.edt_user_email, "field 'edtUserEmail'", EditText.class);
    target.tvUserDistrict = finder.findRequiredViewAsType(source, R.id.tv_user_district, "field 'tvUserDistrict'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_user_district, "field 'llUserDistrict' and method 'onDistrictSelect'");
    target.llUserDistrict = finder.castView(view, R.id.ll_user_district, "field 'llUserDistrict'", LinearLayout.class);
    llUserDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDistrictSelect();
      }
    });
    target.tvUserIndustry = finder.findRequiredViewAsType(source, R.id.tv_user_industry, "field 'tvUserIndustry'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_user_industry, "field 'llUserIndustry' and method 'onIndustrySelect'");
    target.llUserIndustry = finder.castView(view, R.id.ll_user_industry, "field 'llUserIndustry'", LinearLayout.class);
    llUserIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIndustrySelect();
      }
    });
    target.tvUserProfession = finder.findRequiredViewAsType(source, R.id.tv_user_profession, "field 'tvUserProfession'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_user_profession, "field 'llUserProfession' and method 'onProfessionSelect'");
    target.llUserProfession = finder.castView(view, R.id.ll_user_profession, "field 'llUserProfession'", LinearLayout.class);
    llUserProfessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfessionSelect();
      }
    });
    // The save button is bound last. A layout missing any of the earlier ids fails before this
    // point.
    view = finder.findRequiredView(source, R.id.btn_save_user_info, "field 'btnSaveUserInfo' and method 'onSave'");
    target.btnSaveUserInfo = finder.castView(view, R.id.btn_save_user_info, "field 'btnSaveUserInfo'", Button.class);
    btnSaveUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views. Any handler that fires
    // afterwards would see null views.
    target.ivUserAvatar = null;
    target.edtUserNickName = null;
    target.edtUserEmail = null;
    target.tvUserDistrict = null;
    target.llUserDistrict = null;
    target.tvUserIndustry = null;
    target.llUserIndustry = null;
    target.tvUserProfession = null;
    target.llUserProfession = null;
    target.btnSaveUserInfo = null;

    // Listeners are cleared so the views no longer hold callbacks into the activity.
    ivUserAvatarView.setOnClickListener(null);
    ivUserAvatarView = null;
    llUserDistrictView.setOnClickListener(null);
    llUserDistrictView = null;
    llUserIndustryView.setOnClickListener(null);
    llUserIndustryView = null;
    llUserProfessionView.setOnClickListener(null);
    llUserProfessionView = null;
    btnSaveUserInfoView.setOnClickListener(null);
    btnSaveUserInfoView = null;

    this.target = null;
  }
}
