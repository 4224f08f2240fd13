/*
 * Looks up every view of the moment detail screen in the source and writes it into the matching
 * MomentDetailActivity field; unbind nulls those fields and the held target again.
 */
package net.pelsator.app.phone.modules.moments.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

/**
 * Unlike the click-binding classes, this one keeps no views of its own and attaches no listeners,
 * so there is nothing to detach when unbinding.
 */
public class MomentDetailActivity_ViewBinding<T extends MomentDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a binding that has already been released.
   */
  protected T target;

  /**
   * Each lookup in source throws if its id is missing or the view has another type, so a layout
   * lacking any one of these 22 views fails right here.
   */
  public MomentDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Assignments run in this order, so if one lookup throws, the fields before it are already set
    // and the rest stay untouched.
    target.momentAvatar = finder.findRequiredViewAsType(source, R.id.moment_avatar, "field 'momentAvatar'", ImageView.class);
    target.momentUsername = finder.findRequiredViewAsType(source, R.id.moment_username, "field 'momentUsername'", TextView.class);
    target.tvMomentDate = finder.findRequiredViewAsType(source, R.id.tv_moment_date, "field 'tvMomentDate'", TextView.class);
    target.momentContent = finder.findRequiredViewAsType(source, R.id.moment_content, "field 'momentContent'", TextView.class);
    target.rvMomentsImage = finder.findRequiredViewAsType(source, R.id.rv_moments_image, "field 'rvMomentsImage'", RecyclerView.class);
    // Typed as FrameLayout, so a different container class for fl_moments_video in the layout
    // throws here.
    target.flMomentsVideo = finder.findRequiredViewAsType(source, R.id.fl_moments_video, "field 'flMomentsVideo'", FrameLayout.class);
    target.ivMomentsVideo = finder.findRequiredViewAsType(source, R.id.iv_moments_video, "field 'ivMomentsVideo'", ImageView.class);
    target.tvVideoTime = finder.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.llPraise = finder.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    target.rvLike = finder.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
    target.llComment = finder.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.rvMomentsCommet = finder.findRequiredViewAsType(source, R.id.rv_moments_commet, "field 'rvMomentsCommet'", RecyclerView.class);
    target.llPraiseButton = finder.findRequiredViewAsType(source, R.id.ll_praise_button, "field 'llPraiseButton'", LinearLayout.class);
    target.llCommentButton = finder.findRequiredViewAsType(source, R.id.ll_comment_button, "field 'llCommentButton'", LinearLayout.class);
    target.llCommentInput = finder.findRequiredViewAsType(source, R.id.ll_comment_input, "field 'llCommentInput'", LinearLayout.class);
    // The comment box must be an EditText, or a subclass of it, in the layout.
    target.evComment = finder.findRequiredViewAsType(source, R.id.ev_comment, "field 'evComment'", EditText.class);
    target.llCommentInputButton = finder.findRequiredViewAsType(source, R.id.ll_comment_input_button, "field 'llCommentInputButton'", LinearLayout.class);
    // vMark uses plain findRequiredView with no cast, so any View type in the layout fits this
    // field.
    target.vMark = finder.findRequiredView(source, R.id.v_mark, "field 'vMark'");
    target.mSwipeMoments = finder.findRequiredViewAsType(source, R.id.m_swipe_moments, "field 'mSwipeMoments'", SwipeRefreshLayout.class);
    target.tvMomentComment = finder.findRequiredViewAsType(source, R.id.tv_moment_comment, "field 'tvMomentComment'", TextView.class);
    target.ivPlay = finder.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivLike = finder.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the null check and the clears below all work on one
    // reference.
    T target = this.target;
    // Calling unbind twice throws instead of quietly doing nothing, which surfaces a double
    // release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here, so the activity stops referencing the
    // views; a field added to the constructor must also be cleared here.
    target.momentAvatar = null;
    target.momentUsername = null;
    target.tvMomentDate = null;
    target.momentContent = null;
    target.rvMomentsImage = null;
    target.flMomentsVideo = null;
    target.ivMomentsVideo = null;
    target.tvVideoTime = null;
    target.llPraise = null;
    target.rvLike = null;
    target.llComment = null;
    target.rvMomentsCommet = null;
    target.llPraiseButton = null;
    target.llCommentButton = null;
    target.llCommentInput = null;
    target.evComment = null;
    target.llCommentInputButton = null;
    target.vMark = null;
    target.mSwipeMoments = null;
    target.tvMomentComment = null;
    target.ivPlay = null;
    target.ivLike = null;

    // Dropping the target last makes any later unbind call hit the check above.
    this.target = null;
  }
}
