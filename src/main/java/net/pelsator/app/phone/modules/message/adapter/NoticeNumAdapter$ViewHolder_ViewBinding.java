/*
 * Fills the five view fields of a NoticeNumAdapter.ViewHolder from a source view, and later clears
 * them. The constructor keeps the holder and looks up each view by id through the Finder. unbind
 * then sets those fields and its own holder reference to null, so each binding can be unbound only
 * once.
 */
package net.pelsator.app.phone.modules.message.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class NoticeNumAdapter$ViewHolder_ViewBinding<T extends NoticeNumAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public NoticeNumAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: the Finder fails when the id is absent from the source, and the
    // quoted field name goes into that failure message. The first three lookups also cast to
    // ImageView or TextView.
    target.ivNotificationIcon = finder.findRequiredViewAsType(source, R.id.iv_notification_icon_item_notification, "field 'ivNotificationIcon'", ImageView.class);
    target.tvNotificationName = finder.findRequiredViewAsType(source, R.id.tv_notification_name_item_notification, "field 'tvNotificationName'", TextView.class);
    target.tvNotificationNumber = finder.findRequiredViewAsType(source, R.id.tv_notification_number_item_notification, "field 'tvNotificationNumber'", TextView.class);
    target.vNotificationLine1 = finder.findRequiredView(source, R.id.v_notification_line1_item_notification, "field 'vNotificationLine1'");
    target.vNotificationLine2 = finder.findRequiredView(source, R.id.v_notification_line2_item_notification, "field 'vNotificationLine2'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivNotificationIcon = null;
    target.tvNotificationName = null;
    target.tvNotificationNumber = null;
    target.vNotificationLine1 = null;
    target.vNotificationLine2 = null;

    this.target = null;
  }
}
