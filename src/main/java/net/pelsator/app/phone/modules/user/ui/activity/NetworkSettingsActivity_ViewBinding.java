/*
 * Looks up the four switches in the source, stores them in the activity's fields, and on unbind
 * clears those fields and its own target reference.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class NetworkSettingsActivity_ViewBinding<T extends NetworkSettingsActivity> implements Unbinder {
  protected T target;

  public NetworkSettingsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if a view is missing or is not a Switch, so a
    // layout without these ids cannot be bound.
    target.swNoWifiUpload = finder.findRequiredViewAsType(source, R.id.sw_notice_frg_persional_no_wifi_upload, "field 'swNoWifiUpload'", Switch.class);
    target.swUpload = finder.findRequiredViewAsType(source, R.id.sw_notice_frg_persional_upload, "field 'swUpload'", Switch.class);
    target.swDownloadRemind = finder.findRequiredViewAsType(source, R.id.sw_download_remind_frg_persional_settings, "field 'swDownloadRemind'", Switch.class);
    target.swModelUpdate = finder.findRequiredViewAsType(source, R.id.sw_notice_frg_persional_model_data_update, "field 'swModelUpdate'", Switch.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call throws because target was cleared at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swNoWifiUpload = null;
    target.swUpload = null;
    target.swDownloadRemind = null;
    target.swModelUpdate = null;

    this.target = null;
  }
}
