/*
 * Binds MainActivity's view fields to views looked up by id in the given source, and later clears
 * them. The constructor fetches five required views through the Finder and casts each to its
 * widget type. unbind() nulls those same fields and drops the target, so a binding can be cleared
 * only once.
 */
package net.pelsator.app.phone.modules.main.ui;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value means the bindings were already
   * cleared.
   */
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivDot = finder.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
    target.rgBottomMenu = finder.findRequiredViewAsType(source, R.id.rg_bottom_menu_aty_main, "field 'rgBottomMenu'", RadioGroup.class);
    target.rbProject = finder.findRequiredViewAsType(source, R.id.rb_project_aty_main, "field 'rbProject'", RadioButton.class);
    target.rbNotification = finder.findRequiredViewAsType(source, R.id.rb_notification_aty_main, "field 'rbNotification'", RadioButton.class);
    target.rbPersonalSettings = finder.findRequiredViewAsType(source, R.id.rb_personal_settings_aty_main, "field 'rbPersonalSettings'", RadioButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() lands here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDot = null;
    target.rgBottomMenu = null;
    target.rbProject = null;
    target.rbNotification = null;
    target.rbPersonalSettings = null;

    this.target = null;
  }
}
