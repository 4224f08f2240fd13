/*
 * Finds each view of the topic info header inside the given source and stores it in the matching
 * field of the ViewHolder, then clears those same fields on unbind. The constructor does every
 * lookup in one pass, each through Finder.findRequiredViewAsType. A missing id or a view of the
 * wrong class therefore makes binding fail, and the quoted field name only serves to name the
 * field in that failure. The binding keeps its target until unbind, which can succeed once: a
 * second call finds the target already null and throws.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class TopicDetailsFragment$ViewHolder_ViewBinding<T extends TopicDetailsFragment.ViewHolder> implements Unbinder {
  /**
   * Held only so unbind can reach the same ViewHolder; it becomes null after unbinding, which
   * marks this binding as used up.
   */
  protected T target;

  /**
   * source is the root searched for every id; the ViewHolder passes the view it was built with,
   * which in the fragment is the head container.
   */
  public TopicDetailsFragment$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup casts to the class given as the last argument, so the field's declared type and
    // the view's actual class in the layout have to agree.
    target.tvTopicPriority = finder.findRequiredViewAsType(source, R.id.tv_topic_priority_layout_topic_info, "field 'tvTopicPriority'", TextView.class);
    target.spTopicState = finder.findRequiredViewAsType(source, R.id.sp_topic_state_layout_topic_info, "field 'spTopicState'", Spinner.class);
    target.tvTopicSystemType = finder.findRequiredViewAsType(source, R.id.tv_topic_system_type_layout_topic_info, "field 'tvTopicSystemType'", TextView.class);
    target.tvTopicDeadline = finder.findRequiredViewAsType(source, R.id.tv_topic_deadline_layout_topic_info, "field 'tvTopicDeadline'", TextView.class);
    target.tvTopicTitle = finder.findRequiredViewAsType(source, R.id.tv_topic_title_layout_topic_info, "field 'tvTopicTitle'", TextView.class);
    target.tvTopicComment = finder.findRequiredViewAsType(source, R.id.tv_topic_comment_layout_topic_info, "field 'tvTopicComment'", TextView.class);
    target.ivTopicPic1 = finder.findRequiredViewAsType(source, R.id.iv_topic_pic_1_layout_topic_info, "field 'ivTopicPic1'", ImageView.class);
    target.ivTopicPic2 = finder.findRequiredViewAsType(source, R.id.iv_topic_pic_2_layout_topic_info, "field 'ivTopicPic2'", ImageView.class);
    target.ivTopicPic3 = finder.findRequiredViewAsType(source, R.id.iv_topic_pic_3_layout_topic_info, "field 'ivTopicPic3'", ImageView.class);
    target.tvTopicPicNumber = finder.findRequiredViewAsType(source, R.id.tv_topic_pic_number_layout_topic_info, "field 'tvTopicPicNumber'", TextView.class);
    target.flTopicMorePic = finder.findRequiredViewAsType(source, R.id.fl_topic_more_pic_layout_topic_info, "field 'flTopicMorePic'", FrameLayout.class);
    target.ivUserAvatar = finder.findRequiredViewAsType(source, R.id.iv_user_avatar_layout_topic_info, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name_layout_topic_info, "field 'tvUserName'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date_layout_topic_info, "field 'tvDate'", TextView.class);
    target.tvAtNames = finder.findRequiredViewAsType(source, R.id.tv_at_names_layout_topic_info, "field 'tvAtNames'", TextView.class);
    target.llAtNames = finder.findRequiredViewAsType(source, R.id.ll_at_names_layout_topic_info, "field 'llAtNames'", LinearLayout.class);
    target.tvTopicCategory = finder.findRequiredViewAsType(source, R.id.tv_topic_category_layout_topic_info, "field 'tvTopicCategory'", TextView.class);
    target.llTopicPics = finder.findRequiredViewAsType(source, R.id.ll_topic_pics_layout_topic_info, "field 'llTopicPics'", LinearLayout.class);
    // These ids lack the _layout_topic_info suffix the others share, yet they too must be found
    // under source, or the lookup fails like any other.
    target.llTopicLocationView = finder.findRequiredViewAsType(source, R.id.ll_topic_location_view, "field 'llTopicLocationView'", LinearLayout.class);
    target.tvTopicViewport = finder.findRequiredViewAsType(source, R.id.tv_topic_viewport_layout_topic_info, "field 'tvTopicViewport'", TextView.class);
    target.tvTopicEntity = finder.findRequiredViewAsType(source, R.id.tv_topic_entity_layout_topic_info, "field 'tvTopicEntity'", TextView.class);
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
    T target = this.target;
    // A repeated unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the ViewHolder's references to the header views, so they are not
    // held after the view tree is torn down.
    target.tvTopicPriority = null;
    target.spTopicState = null;
    target.tvTopicSystemType = null;
    target.tvTopicDeadline = null;
    target.tvTopicTitle = null;
    target.tvTopicComment = null;
    target.ivTopicPic1 = null;
    target.ivTopicPic2 = null;
    target.ivTopicPic3 = null;
    target.tvTopicPicNumber = null;
    target.flTopicMorePic = null;
    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.tvDate = null;
    target.tvAtNames = null;
    target.llAtNames = null;
    target.tvTopicCategory = null;
    target.llTopicPics = null;
    target.llTopicLocationView = null;
    target.tvTopicViewport = null;
    target.tvTopicEntity = null;
    target.ivTopicRecord = null;
    target.tvTopicRecordLength = null;
    target.llTopicRecord = null;
    target.ivTopicDetialVideo = null;
    target.tvVideoTime = null;
    target.flTopicDetialVideo = null;
    target.llVideo = null;
    target.ivPlay = null;

    // Cleared last so any later unbind call hits the check above.
    this.target = null;
  }
}
