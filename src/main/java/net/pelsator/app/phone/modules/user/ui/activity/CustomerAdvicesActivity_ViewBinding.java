/*
 * Connects CustomerAdvicesActivity's two text fields and its send button to the layout. Only the
 * button gets a debouncing listener that calls onSend, so only the button's view is kept for
 * unbind. unbind nulls the fields, detaches that listener and clears target.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class CustomerAdvicesActivity_ViewBinding<T extends CustomerAdvicesActivity> implements Unbinder {
  protected T target;

  private View btnSendView;

  public CustomerAdvicesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edtContent = finder.findRequiredViewAsType(source, R.id.edt_content_aty_advice, "field 'edtContent'", EditText.class);
    target.edtEmail = finder.findRequiredViewAsType(source, R.id.edt_email_aty_advice, "field 'edtEmail'", EditText.class);
    // Throws if the layout has no send button. The description string names both the field and
    // onSend.
    view = finder.findRequiredView(source, R.id.btn_send_aty_advice, "field 'btnSend' and method 'onSend'");
    target.btnSend = finder.castView(view, R.id.btn_send_aty_advice, "field 'btnSend'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtContent = null;
    target.edtEmail = null;
    target.btnSend = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;

    this.target = null;
  }
}
