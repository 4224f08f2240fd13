/*
 * Fills the three view fields of TopicDocumentAdapter.TopicDocumentViewHolder from the row by id,
 * and clears them again in unbind. Each lookup fails with the quoted field description if its view
 * is missing or is not the stated widget class. unbind throws on a second call because the first
 * call has already dropped the target.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class TopicDocumentAdapter$TopicDocumentViewHolder_ViewBinding<T extends TopicDocumentAdapter.TopicDocumentViewHolder> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  public TopicDocumentAdapter$TopicDocumentViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivDocDelete = finder.findRequiredViewAsType(source, R.id.iv_document_delete, "field 'ivDocDelete'", ImageView.class);
    target.ivFileType = finder.findRequiredViewAsType(source, R.id.iv_file_type, "field 'ivFileType'", ImageView.class);
    target.tvDocName = finder.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDocDelete = null;
    target.ivFileType = null;
    target.tvDocName = null;

    this.target = null;
  }
}
