/*
 * Binds a plain notice row by finding its title, date, read-marker and selection views in the
 * source and storing them in the holder's fields; unbind sets them back to null and can succeed
 * only once. It has no message or from fields, matching what the adapter fills for any noticeType
 * other than 4.
 */
package net.pelsator.app.phone.modules.message.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class NoticeListAdapter$NoticeViewHolder_ViewBinding<T extends NoticeListAdapter.NoticeViewHolder> implements Unbinder {
  protected T target;

  public NoticeListAdapter$NoticeViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemNoticeListTitle = finder.findRequiredViewAsType(source, R.id.item_notice_list_title, "field 'itemNoticeListTitle'", TextView.class);
    target.itemNoticeListDate = finder.findRequiredViewAsType(source, R.id.item_notice_list_date, "field 'itemNoticeListDate'", TextView.class);
    target.itemNoticeRead = finder.findRequiredViewAsType(source, R.id.item_notice_read, "field 'itemNoticeRead'", ImageView.class);
    target.itemModelSelected = finder.findRequiredViewAsType(source, R.id.item_model_selected, "field 'itemModelSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The cleared target is the only record that unbinding already happened, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemNoticeListTitle = null;
    target.itemNoticeListDate = null;
    target.itemNoticeRead = null;
    target.itemModelSelected = null;

    this.target = null;
  }
}
