/*
 * Connects a TopicListAdapter.TopicViewHolder to its row views. The constructor looks up twelve
 * views by id in source and writes each one into the holder field of the same role. unbind sets
 * those same twelve fields back to null and then drops the target. findRequiredViewAsType fails
 * with the given field description if a view is absent or has a different class. The row layout
 * must therefore contain all twelve ids with these widget types, and a new view in the holder
 * needs both a lookup line here and a matching null line in unbind.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class TopicListAdapter$TopicViewHolder_ViewBinding<T extends TopicListAdapter.TopicViewHolder> implements Unbinder {
  /**
   * Null after unbind; the next unbind relies on this to detect a repeated call.
   */
  protected T target;

  /**
   * Lookups run once when the holder is constructed, so later binds reuse these references instead
   * of searching the row again.
   */
  public TopicListAdapter$TopicViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivTopicUserAcatar = finder.findRequiredViewAsType(source, R.id.iv_topic_user_avatar, "field 'ivTopicUserAcatar'", ImageView.class);
    target.tvTopicTitle = finder.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_topic_user_name, "field 'tvUserName'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_topic_date, "field 'tvDate'", TextView.class);
    target.ivPictures = finder.findRequiredViewAsType(source, R.id.iv_topic_pictures, "field 'ivPictures'", ImageView.class);
    target.tvTopicPriority = finder.findRequiredViewAsType(source, R.id.tv_topic_priority, "field 'tvTopicPriority'", TextView.class);
    target.tvTopicState = finder.findRequiredViewAsType(source, R.id.tv_topic_state, "field 'tvTopicState'", TextView.class);
    target.tvTopicSystemType = finder.findRequiredViewAsType(source, R.id.tv_topic_system_type, "field 'tvTopicSystemType'", TextView.class);
    target.tvTopicDeadline = finder.findRequiredViewAsType(source, R.id.tv_topic_deadline, "field 'tvTopicDeadline'", TextView.class);
    target.tvTopicCategory = finder.findRequiredViewAsType(source, R.id.tv_topic_category, "field 'tvTopicCategory'", TextView.class);
    target.tvTopicVideoTime = finder.findRequiredViewAsType(source, R.id.tv_topic_video_time, "field 'tvTopicVideoTime'", TextView.class);
    target.flTopicMedia = finder.findRequiredViewAsType(source, R.id.fl_topic_media, "field 'flTopicMedia'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of the first unbind, a second call fails here rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopicUserAcatar = null;
    target.tvTopicTitle = null;
    target.tvUserName = null;
    target.tvDate = null;
    target.ivPictures = null;
    target.tvTopicPriority = null;
    target.tvTopicState = null;
    target.tvTopicSystemType = null;
    target.tvTopicDeadline = null;
    target.tvTopicCategory = null;
    target.tvTopicVideoTime = null;
    target.flTopicMedia = null;

    this.target = null;
  }
}
