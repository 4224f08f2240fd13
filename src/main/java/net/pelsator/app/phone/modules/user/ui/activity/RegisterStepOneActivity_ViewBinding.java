/*
 * Binds the register step one screen's views to its activity fields and click handlers using
 * Butter Knife. The constructor looks up the code image, the two input fields and the next-step
 * button, and sends taps on the image to onCode and taps on the button to onNextStep. The two
 * clickable views are kept in fields so that unbind can detach their listeners and then null every
 * bound reference. A binding can be unbound only once.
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

public class RegisterStepOneActivity_ViewBinding<T extends RegisterStepOneActivity> implements Unbinder {
  protected T target;

  private View view2131755372;

  private View view2131755373;

  public RegisterStepOneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that includes this description if the layout lacks the
    // id, so a missing view shows up at bind time and never as a null field later.
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onCode'");
    target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    view2131755372 = view;
    // Taps go through Butter Knife's debouncing listener, so a rapid double tap on the image does
    // not call onCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCode();
      }
    });
    target.edtUserNumber = finder.findRequiredViewAsType(source, R.id.edt_user_number, "field 'edtUserNumber'", EditText.class);
    target.edtCheckNumber = finder.findRequiredViewAsType(source, R.id.edt_check_number, "field 'edtCheckNumber'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_next_step_aty_register, "field 'btnNextStepAtyRegister' and method 'onNextStep'");
    target.btnNextStepAtyRegister = finder.castView(view, R.id.btn_next_step_aty_register, "field 'btnNextStepAtyRegister'", Button.class);
    view2131755373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStep();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, which is how repeated unbinding is
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCode = null;
    target.edtUserNumber = null;
    target.edtCheckNumber = null;
    target.btnNextStepAtyRegister = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    view2131755372.setOnClickListener(null);
    view2131755372 = null;
    view2131755373.setOnClickListener(null);
    view2131755373 = null;

    this.target = null;
  }
}
