/*
 * Fills a feedback row holder with its two TextViews, the CircleProgressBar and the avatar
 * ImageView, each looked up by resource id, and clears all four on unbind.
 */
package net.pelsator.app.phone.modules.tasks.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dinuscxj.progressbar.CircleProgressBar;

import net.pelsator.app.phone.R;

public class TaskFeedBackAdapter$ViewHolder_ViewBinding<T extends TaskFeedBackAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public TaskFeedBackAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name_feedback_history, "field 'tvUserName'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date_feedback_history, "field 'tvDate'", TextView.class);
    // Each lookup also checks the view's class, so a layout that uses another widget type for this
    // id fails here rather than on first use.
    target.cbProgress = finder.findRequiredViewAsType(source, R.id.cb_progress_feedback_history, "field 'cbProgress'", CircleProgressBar.class);
    target.ivUserAvatar = finder.findRequiredViewAsType(source, R.id.iv_user_avatar_feedback_history, "field 'ivUserAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUserName = null;
    target.tvDate = null;
    target.cbProgress = null;
    target.ivUserAvatar = null;

    this.target = null;
  }
}
