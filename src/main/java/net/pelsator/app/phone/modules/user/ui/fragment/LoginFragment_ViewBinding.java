/*
 * Connects LoginFragment's fields and click handlers to the views that finder locates in source,
 * and undoes that link in unbind. The constructor looks up six required views and stores them in
 * the target's fields. It also attaches click listeners to the login and register buttons, and
 * keeps those two buttons in view2131755611 and view2131755612 so unbind can detach the listeners
 * later. unbind clears the target fields, removes both listeners and drops target, so a second
 * call throws IllegalStateException.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.viewwidget.EditSpinner;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  private View view2131755611;

  private View view2131755612;

  public LoginFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etUname = finder.findRequiredViewAsType(source, R.id.et_uname_aty_login, "field 'etUname'", EditText.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd_aty_login, "field 'etPwd'", EditText.class);
    // One lookup serves both the field and the listener; the description text names both so that a
    // failed lookup points at each use.
    View view = finder.findRequiredView(source, R.id.btn_login_aty_login, "field 'btnLogin' and method 'onLoginAction'");
    target.btnLogin = finder.castView(view, R.id.btn_login_aty_login, "field 'btnLogin'", Button.class);
    view2131755611 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not call
    // onLoginAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginAction(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register_aty_login, "field 'btnRegister' and method 'onRegisterAction'");
    target.btnRegister = finder.castView(view, R.id.btn_register_aty_login, "field 'btnRegister'", Button.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterAction(p0);
      }
    });
    target.tvForgetPass = finder.findRequiredViewAsType(source, R.id.tv_forget_pass_aty_login, "field 'tvForgetPass'", TextView.class);
    target.edtAddress = finder.findRequiredViewAsType(source, R.id.edt_address_aty_login, "field 'edtAddress'", EditSpinner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUname = null;
    target.etPwd = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.tvForgetPass = null;
    target.edtAddress = null;

    // The listener has to be removed before the reference is nulled, because after that nothing
    // can reach the view.
    view2131755611.setOnClickListener(null);
    view2131755611 = null;
    view2131755612.setOnClickListener(null);
    view2131755612 = null;

    this.target = null;
  }
}
