/*
 * Finds the title, date, read-marker, selection, message and from views of an announcement row and
 * stores each in the holder's matching field. unbind nulls those fields and can succeed only once.
 * The adapter inflates item_noticelist_announcement for this holder, so every id here has to exist
 * in that layout.
 */
package net.pelsator.app.phone.modules.message.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class NoticeListAdapter$AnnouncementViewHolder_ViewBinding<T extends NoticeListAdapter.AnnouncementViewHolder> implements Unbinder {
  protected T target;

  public NoticeListAdapter$AnnouncementViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class makes binding
    // fail, and the quoted field name identifies which one.
    target.itemNoticeListTitle = finder.findRequiredViewAsType(source, R.id.item_notice_list_title, "field 'itemNoticeListTitle'", TextView.class);
    target.itemNoticeListDate = finder.findRequiredViewAsType(source, R.id.item_notice_list_date, "field 'itemNoticeListDate'", TextView.class);
    target.itemNoticeRead = finder.findRequiredViewAsType(source, R.id.item_notice_read, "field 'itemNoticeRead'", ImageView.class);
    target.itemModelSelected = finder.findRequiredViewAsType(source, R.id.item_model_selected, "field 'itemModelSelected'", ImageView.class);
    target.itemNoticeListMessage = finder.findRequiredViewAsType(source, R.id.item_notice_list_message, "field 'itemNoticeListMessage'", TextView.class);
    target.itemNoticeListFrom = finder.findRequiredViewAsType(source, R.id.item_notice_list_from, "field 'itemNoticeListFrom'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemNoticeListTitle = null;
    target.itemNoticeListDate = null;
    target.itemNoticeRead = null;
    target.itemModelSelected = null;
    target.itemNoticeListMessage = null;
    target.itemNoticeListFrom = null;

    this.target = null;
  }
}
