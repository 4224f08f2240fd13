/*
 * Fills TopicResponseFragment's view fields with Butterknife and clears them again. The
 * constructor looks up each view in source by resource id and assigns it straight into the
 * target's fields. The caller keeps the returned object and calls unbind once, when those views go
 * away. After unbind, both the fragment's fields and this object's target reference are null, so
 * neither holds the old views.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;
import net.pelsator.basebusiness.view.widget.RecordView;

/**
 * One instance serves one bind/unbind cycle of one fragment; the generic bound lets subclasses of
 * TopicResponseFragment reuse it.
 */
public class TopicResponseFragment_ViewBinding<T extends TopicResponseFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  protected T target;

  /**
   * Every lookup is required, so a missing id or a view of the wrong class fails here; the quoted
   * field name goes into that failure message.
   */
  public TopicResponseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivSelectDocument = finder.findRequiredViewAsType(source, R.id.iv_relate_document_frg_topic_response, "field 'ivSelectDocument'", ImageView.class);
    target.rvDocumentList = finder.findRequiredViewAsType(source, R.id.rv_document_frg_topic_response, "field 'rvDocumentList'", RecyclerView.class);
    target.rvPictures = finder.findRequiredViewAsType(source, R.id.rv_pictures_frg_topic_response, "field 'rvPictures'", RecyclerView.class);
    target.ivAddPics = finder.findRequiredViewAsType(source, R.id.iv_add_pics_frg_topic_response, "field 'ivAddPics'", ImageView.class);
    target.ivAddAt = finder.findRequiredViewAsType(source, R.id.iv_add_at_frg_topic_response, "field 'ivAddAt'", ImageView.class);
    target.mIvAddRecord = finder.findRequiredViewAsType(source, R.id.iv_add_record_frg_topic_response, "field 'mIvAddRecord'", ImageView.class);
    target.edtTopicResponse = finder.findRequiredViewAsType(source, R.id.edt_topic_response_fragment_topic_response, "field 'edtTopicResponse'", EditText.class);
    target.tvAtNames = finder.findRequiredViewAsType(source, R.id.tv_at_names_frg_topic_response, "field 'tvAtNames'", TextView.class);
    target.llAtNames = finder.findRequiredViewAsType(source, R.id.ll_at_names_frg_topic_response, "field 'llAtNames'", LinearLayout.class);
    target.vRecordView = finder.findRequiredViewAsType(source, R.id.v_record_view, "field 'vRecordView'", RecordView.class);
    target.tvTopicRecordLength = finder.findRequiredViewAsType(source, R.id.tv_topic_record_length, "field 'tvTopicRecordLength'", TextView.class);
    target.ivTopicRecordDel = finder.findRequiredViewAsType(source, R.id.iv_topic_record_del, "field 'ivTopicRecordDel'", ImageView.class);
    target.llTopicRecord = finder.findRequiredViewAsType(source, R.id.ll_topic_record, "field 'llTopicRecord'", LinearLayout.class);
    target.ivTopicRecord = finder.findRequiredViewAsType(source, R.id.iv_topic_record, "field 'ivTopicRecord'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after a failed construction left target unset, fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSelectDocument = null;
    target.rvDocumentList = null;
    target.rvPictures = null;
    target.ivAddPics = null;
    target.ivAddAt = null;
    target.mIvAddRecord = null;
    target.edtTopicResponse = null;
    target.tvAtNames = null;
    target.llAtNames = null;
    target.vRecordView = null;
    target.tvTopicRecordLength = null;
    target.ivTopicRecordDel = null;
    target.llTopicRecord = null;
    target.ivTopicRecord = null;

    // Dropping the reference makes this binding unusable and lets the fragment be collected even
    // if the binding is still referenced.
    this.target = null;
  }
}
