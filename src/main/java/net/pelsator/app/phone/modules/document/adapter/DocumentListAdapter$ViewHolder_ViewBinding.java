/*
 * Looks up the six views of one document list row by id and stores them in the view holder's
 * fields. unbind sets them back to null.
 */
package net.pelsator.app.phone.modules.document.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class DocumentListAdapter$ViewHolder_ViewBinding<T extends DocumentListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DocumentListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // class, so a layout that drops one of these ids fails here at bind time.
    target.tvDocFileName = finder.findRequiredViewAsType(source, R.id.tv_doc_file_name, "field 'tvDocFileName'", TextView.class);
    target.ivFileType = finder.findRequiredViewAsType(source, R.id.iv_file_type, "field 'ivFileType'", ImageView.class);
    target.tvDocCreateDate = finder.findRequiredViewAsType(source, R.id.tv_doc_create_date, "field 'tvDocCreateDate'", TextView.class);
    target.tvDocSize = finder.findRequiredViewAsType(source, R.id.tv_doc_size, "field 'tvDocSize'", TextView.class);
    target.ivDownloadState = finder.findRequiredViewAsType(source, R.id.iv_download_state, "field 'ivDownloadState'", ImageView.class);
    target.tvDocCreator = finder.findRequiredViewAsType(source, R.id.tv_doc_creator, "field 'tvDocCreator'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDocFileName = null;
    target.ivFileType = null;
    target.tvDocCreateDate = null;
    target.tvDocSize = null;
    target.ivDownloadState = null;
    target.tvDocCreator = null;

    // From here on the binding holds no reference to the holder.
    this.target = null;
  }
}
