/*
 * Fills the eight view fields of a ProjectMessagesAdapter.ViewHolder from the source by id, and
 * nulls them on unbind. The holder is stored in target so unbind can clear it. Unbind then clears
 * target itself, which makes any later unbind throw IllegalStateException.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ProjectMessagesAdapter$ViewHolder_ViewBinding<T extends ProjectMessagesAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ProjectMessagesAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given class, and
    // the quoted text names the field in the message, so the row layout must hold all eight ids.
    target.ivMessageIcon = finder.findRequiredViewAsType(source, R.id.iv_message_icon, "field 'ivMessageIcon'", ImageView.class);
    target.tvMessageName = finder.findRequiredViewAsType(source, R.id.tv_message_name, "field 'tvMessageName'", TextView.class);
    target.tvMessageDelayedTitle = finder.findRequiredViewAsType(source, R.id.tv_message_delayed_title, "field 'tvMessageDelayedTitle'", TextView.class);
    target.tvMessageDelayedNumber = finder.findRequiredViewAsType(source, R.id.tv_message_delayed_number, "field 'tvMessageDelayedNumber'", TextView.class);
    target.tvMessageNoDelayedTitle = finder.findRequiredViewAsType(source, R.id.tv_message_no_delayed_title, "field 'tvMessageNoDelayedTitle'", TextView.class);
    target.tvMessageNoDelayedNumber = finder.findRequiredViewAsType(source, R.id.tv_message_no_delayed_number, "field 'tvMessageNoDelayedNumber'", TextView.class);
    target.tvMessageOtherTitle = finder.findRequiredViewAsType(source, R.id.tv_message_other_title, "field 'tvMessageOtherTitle'", TextView.class);
    target.tvMessageOtherNumber = finder.findRequiredViewAsType(source, R.id.tv_message_other_number, "field 'tvMessageOtherNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the holder's references to the row views.
    target.ivMessageIcon = null;
    target.tvMessageName = null;
    target.tvMessageDelayedTitle = null;
    target.tvMessageDelayedNumber = null;
    target.tvMessageNoDelayedTitle = null;
    target.tvMessageNoDelayedNumber = null;
    target.tvMessageOtherTitle = null;
    target.tvMessageOtherNumber = null;

    this.target = null;
  }
}
