/*
 * Looks up the six views of one selectable document row and stores them in the holder: name, type
 * icon, date, size, selection tick and the date-and-size container. unbind sets them all to null
 * again.
 */
package net.pelsator.app.phone.modules.document.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class DocumentSelectListAdapter$DocumentSelectListViewHolder_ViewBinding<T extends DocumentSelectListAdapter.DocumentSelectListViewHolder> implements Unbinder {
  protected T target;

  public DocumentSelectListAdapter$DocumentSelectListViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view has the wrong class, and
    // the message names the field that failed.
    target.tvDocFileName = finder.findRequiredViewAsType(source, R.id.tv_doc_file_name, "field 'tvDocFileName'", TextView.class);
    target.ivFileType = finder.findRequiredViewAsType(source, R.id.iv_file_type, "field 'ivFileType'", ImageView.class);
    target.tvDocCreateDate = finder.findRequiredViewAsType(source, R.id.tv_doc_create_date, "field 'tvDocCreateDate'", TextView.class);
    target.tvDocSize = finder.findRequiredViewAsType(source, R.id.tv_doc_size, "field 'tvDocSize'", TextView.class);
    target.ivSelect = finder.findRequiredViewAsType(source, R.id.iv_file_select, "field 'ivSelect'", ImageView.class);
    target.llDateSize = finder.findRequiredViewAsType(source, R.id.ll_date_size, "field 'llDateSize'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDocFileName = null;
    target.ivFileType = null;
    target.tvDocCreateDate = null;
    target.tvDocSize = null;
    target.ivSelect = null;
    target.llDateSize = null;

    // Leaves the binding with no holder reference.
    this.target = null;
  }
}
