/*
 * Fills every view field of a TopicRespViewHolder from its row layout and clears those fields
 * again. The constructor keeps the holder and looks up each view by resource id through the
 * ButterKnife Finder, checking that the view exists and has the field's type. unbind then nulls
 * the same fields and drops the holder, so a second unbind throws. The ViewBinder creates this
 * object and hands it back as the Unbinder used for clearing.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class TopicResponseAdapter$TopicRespViewHolder_ViewBinding<T extends TopicResponseAdapter.TopicRespViewHolder> implements Unbinder {
  /**
   * The holder being bound. It becomes null once unbind has run, and that is how a repeated unbind
   * is detected.
   */
  protected T target;

  public TopicResponseAdapter$TopicRespViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or if the view is not of the
    // given class, and the quoted string names the field in that error. One missing id in the
    // layout therefore fails binding for the whole holder.
    target.rvDocumentResponse = finder.findRequiredViewAsType(source, R.id.rv_topic_response_doucment_list, "field 'rvDocumentResponse'", RecyclerView.class);
    target.ivUserAvatar = finder.findRequiredViewAsType(source, R.id.iv_user_avatar_item_topic_response, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name_item_topic_response, "field 'tvUserName'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date_item_topic_response, "field 'tvDate'", TextView.class);
    target.tvTopicResponse = finder.findRequiredViewAsType(source, R.id.tv_topic_response_item_topic_response, "field 'tvTopicResponse'", TextView.class);
    target.tvAtNames = finder.findRequiredViewAsType(source, R.id.tv_at_names_item_topic_response, "field 'tvAtNames'", TextView.class);
    target.llAtNames = finder.findRequiredViewAsType(source, R.id.ll_at_names_item_topic_response, "field 'llAtNames'", LinearLayout.class);
    target.ivTopicPic1 = finder.findRequiredViewAsType(source, R.id.iv_topic_pic_1_item_topic_response, "field 'ivTopicPic1'", ImageView.class);
    target.ivTopicPic2 = finder.findRequiredViewAsType(source, R.id.iv_topic_pic_2_item_topic_response, "field 'ivTopicPic2'", ImageView.class);
    target.ivTopicPic3 = finder.findRequiredViewAsType(source, R.id.iv_topic_pic_3_item_topic_response, "field 'ivTopicPic3'", ImageView.class);
    target.tvTopicPicNumber = finder.findRequiredViewAsType(source, R.id.tv_topic_pic_number_item_topic_response, "field 'tvTopicPicNumber'", TextView.class);
    target.flTopicMorePic = finder.findRequiredViewAsType(source, R.id.fl_topic_more_pic_item_topic_response, "field 'flTopicMorePic'", FrameLayout.class);
    target.llTopicPics = finder.findRequiredViewAsType(source, R.id.ll_topic_pics_item_topic_response, "field 'llTopicPics'", LinearLayout.class);
    target.ivTopicRecord = finder.findRequiredViewAsType(source, R.id.iv_topic_record, "field 'ivTopicRecord'", ImageView.class);
    target.tvTopicRecordLength = finder.findRequiredViewAsType(source, R.id.tv_topic_record_length, "field 'tvTopicRecordLength'", TextView.class);
    target.llTopicRecord = finder.findRequiredViewAsType(source, R.id.ll_topic_record, "field 'llTopicRecord'", LinearLayout.class);
    target.ivTopicDetialVideo = finder.findRequiredViewAsType(source, R.id.iv_topic_detail_video, "field 'ivTopicDetialVideo'", ImageView.class);
    target.tvVideoTime = finder.findRequiredViewAsType(source, R.id.tv_topic_detail_video_time, "field 'tvVideoTime'", TextView.class);
    target.flTopicDetialVideo = finder.findRequiredViewAsType(source, R.id.fl_topic_detail_video, "field 'flTopicDetialVideo'", FrameLayout.class);
    target.llVideo = finder.findRequiredViewAsType(source, R.id.ll_topic_video_layout_topic_info, "field 'llVideo'", LinearLayout.class);
    target.ivPlay = finder.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so that the null check and all the clearing act on the same instance.
    T target = this.target;
    // A second call lands here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the holder from referencing the views. This list must match the
    // constructor's assignments field for field, or some views stay referenced.
    target.rvDocumentResponse = null;
    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.tvDate = null;
    target.tvTopicResponse = null;
    target.tvAtNames = null;
    target.llAtNames = null;
    target.ivTopicPic1 = null;
    target.ivTopicPic2 = null;
    target.ivTopicPic3 = null;
    target.tvTopicPicNumber = null;
    target.flTopicMorePic = null;
    target.llTopicPics = null;
    target.ivTopicRecord = null;
    target.tvTopicRecordLength = null;
    target.llTopicRecord = null;
    target.ivTopicDetialVideo = null;
    target.tvVideoTime = null;
    target.flTopicDetialVideo = null;
    target.llVideo = null;
    target.ivPlay = null;

    // Marks the binding as cleared for the check above.
    this.target = null;
  }
}
