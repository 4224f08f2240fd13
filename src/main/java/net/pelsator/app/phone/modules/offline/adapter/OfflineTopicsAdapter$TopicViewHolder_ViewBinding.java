/*
 * Looks up each view of an offline topic row by id in the source, casts it to its widget type and
 * stores it in the matching holder field. unbind later nulls those same twelve fields and then
 * drops the holder, so each binding can be cleared once only.
 */
package net.pelsator.app.phone.modules.offline.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class OfflineTopicsAdapter$TopicViewHolder_ViewBinding<T extends OfflineTopicsAdapter.TopicViewHolder> implements Unbinder {
  /**
   * The holder being filled; it stays set until unbind, and a null value marks the binding as
   * cleared.
   */
  protected T target;

  public OfflineTopicsAdapter$TopicViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, and the quoted text names the field in the error raised when a
    // view with that id is missing or has another type.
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
    target.topicContentView = finder.findRequiredViewAsType(source, R.id.item_topic_content_view, "field 'topicContentView'", LinearLayout.class);
    target.topicDeleteBt = finder.findRequiredViewAsType(source, R.id.item_topic_delete_bt, "field 'topicDeleteBt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call ended by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the holder stop referring to views of a row that is no longer bound.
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
    target.topicContentView = null;
    target.topicDeleteBt = null;

    // Clearing target last means a failed step above leaves the binding still marked as bound.
    this.target = null;
  }
}
