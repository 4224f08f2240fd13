/*
 * Fills a OneViewHolder's four view fields from the source by id, and clears them again on unbind.
 * The constructor keeps the holder in target so unbind can reach it. Unbind then nulls target as
 * well, so a second unbind throws IllegalStateException.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ProjectMessagesAdapter$OneViewHolder_ViewBinding<T extends ProjectMessagesAdapter.OneViewHolder> implements Unbinder {
  protected T target;

  public ProjectMessagesAdapter$OneViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ivMessageIcon = finder.findRequiredViewAsType(source, R.id.iv_message_icon, "field 'ivMessageIcon'", ImageView.class);
    target.tvMessageOtherNumber = finder.findRequiredViewAsType(source, R.id.tv_message_other_number, "field 'tvMessageOtherNumber'", TextView.class);
    target.llNoCheckSheetsFrgProjectMessage = finder.findRequiredViewAsType(source, R.id.ll_no_check_sheets_frg_project_message, "field 'llNoCheckSheetsFrgProjectMessage'", LinearLayout.class);
    target.tvMessageName = finder.findRequiredViewAsType(source, R.id.tv_message_name, "field 'tvMessageName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMessageIcon = null;
    target.tvMessageOtherNumber = null;
    target.llNoCheckSheetsFrgProjectMessage = null;
    target.tvMessageName = null;

    this.target = null;
  }
}
