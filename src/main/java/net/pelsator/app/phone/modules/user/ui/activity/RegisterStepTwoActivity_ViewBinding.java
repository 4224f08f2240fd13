/*
 * Connects RegisterStepTwoActivity's detail text, code field, next button and resend link to its
 * fields. Taps on the button go to onNextStep and taps on the link go to onSendEms. The two
 * clickable views are remembered so that unbind can detach their listeners and then null every
 * bound field, and a second unbind throws IllegalStateException.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class RegisterStepTwoActivity_ViewBinding<T extends RegisterStepTwoActivity> implements Unbinder {
  protected T target;

  private View view2131755373;

  private View view2131755380;

  public RegisterStepTwoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvUserNumberDetail = finder.findRequiredViewAsType(source, R.id.tv_user_number_detail, "field 'tvUserNumberDetail'", TextView.class);
    target.edtUserCheckNumber = finder.findRequiredViewAsType(source, R.id.edt_user_check_number, "field 'edtUserCheckNumber'", EditText.class);
    // If the layout lacks this id, binding fails at once with an error naming the field and
    // method, and never leaves a silent null.
    view = finder.findRequiredView(source, R.id.btn_next_step_aty_register, "field 'btnNextStepAtyRegister' and method 'onNextStep'");
    target.btnNextStepAtyRegister = finder.castView(view, R.id.btn_next_step_aty_register, "field 'btnNextStepAtyRegister'", Button.class);
    view2131755373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStep();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send_ems, "field 'tvSendEms' and method 'onSendEms'");
    target.tvSendEms = finder.castView(view, R.id.tv_send_ems, "field 'tvSendEms'", TextView.class);
    view2131755380 = view;
    // Debounced by Butter Knife, so a quick double tap on the resend link does not call onSendEms
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendEms();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUserNumberDetail = null;
    target.edtUserCheckNumber = null;
    target.btnNextStepAtyRegister = null;
    target.tvSendEms = null;

    // Listeners come off before the references are dropped, so the views stop holding listeners
    // that capture the activity.
    view2131755373.setOnClickListener(null);
    view2131755373 = null;
    view2131755380.setOnClickListener(null);
    view2131755380 = null;

    this.target = null;
  }
}
