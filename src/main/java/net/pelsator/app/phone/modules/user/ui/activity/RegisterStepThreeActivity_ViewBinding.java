/*
 * Connects RegisterStepThreeActivity's name and password fields, eye icon and register button to
 * its fields. Taps on the icon go to onUserPassShow and taps on the button go to onRegisterUser.
 * The two clickable views are remembered so that unbind can detach their listeners and null every
 * bound field, and a second unbind throws.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class RegisterStepThreeActivity_ViewBinding<T extends RegisterStepThreeActivity> implements Unbinder {
  protected T target;

  private View view2131755376;

  private View view2131755377;

  public RegisterStepThreeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edtUserName = finder.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
    target.edtUserPassword = finder.findRequiredViewAsType(source, R.id.edt_user_password, "field 'edtUserPassword'", EditText.class);
    // One looked-up view serves as both the ivUserPasswordShow field and the click source, so the
    // field and the listener always refer to the same widget.
    view = finder.findRequiredView(source, R.id.iv_user_password_show, "field 'ivUserPasswordShow' and method 'onUserPassShow'");
    target.ivUserPasswordShow = finder.castView(view, R.id.iv_user_password_show, "field 'ivUserPasswordShow'", ImageView.class);
    view2131755376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserPassShow();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register_aty_register, "field 'btnRegisterAtyRegister' and method 'onRegisterUser'");
    target.btnRegisterAtyRegister = finder.castView(view, R.id.btn_register_aty_register, "field 'btnRegisterAtyRegister'", Button.class);
    view2131755377 = view;
    // Debounced by Butter Knife, so a rapid double tap on register does not produce two
    // onRegisterUser calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterUser();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these are cleared, the activity must no longer touch these widgets.
    target.edtUserName = null;
    target.edtUserPassword = null;
    target.ivUserPasswordShow = null;
    target.btnRegisterAtyRegister = null;

    view2131755376.setOnClickListener(null);
    view2131755376 = null;
    view2131755377.setOnClickListener(null);
    view2131755377 = null;

    this.target = null;
  }
}
