/*
 * Looks up each view of a moment row by resource id and stores it in the matching holder field,
 * then releases them all on unbind. The constructor does every lookup at once through the Finder,
 * which requires each view to exist with the named type. unbind nulls the same fields and then
 * drops its reference to the holder, so a second unbind fails.
 */
package net.pelsator.app.phone.modules.moments.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.viewwidget.YZLabelUserName;

/**
 * Keeps the holder it filled so unbind can reach the same fields later; the type parameter lets a
 * subclass of the holder reuse this binding.
 */
public class MomentsAdapter$MomentsViewHolder_ViewBinding<T extends MomentsAdapter.MomentsViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  protected T target;

  public MomentsAdapter$MomentsViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the source or the view has another
    // type; the quoted field description goes into that error message so the failing field can be
    // identified.
    target.tvDelete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.momentIcon = finder.findRequiredViewAsType(source, R.id.moment_icon, "field 'momentIcon'", ImageView.class);
    target.momentUsername = finder.findRequiredViewAsType(source, R.id.moment_username, "field 'momentUsername'", TextView.class);
    target.momentDate = finder.findRequiredViewAsType(source, R.id.tv_moment_date, "field 'momentDate'", TextView.class);
    target.momentContent = finder.findRequiredViewAsType(source, R.id.moment_content, "field 'momentContent'", TextView.class);
    target.ivMomentsPic1 = finder.findRequiredViewAsType(source, R.id.iv_moments_pic_1, "field 'ivMomentsPic1'", ImageView.class);
    target.ivMomentsPic2 = finder.findRequiredViewAsType(source, R.id.iv_moments_pic_2, "field 'ivMomentsPic2'", ImageView.class);
    target.ivMomentsPic3 = finder.findRequiredViewAsType(source, R.id.iv_moments_pic_3, "field 'ivMomentsPic3'", ImageView.class);
    target.ivMomentsVideo = finder.findRequiredViewAsType(source, R.id.iv_moments_video, "field 'ivMomentsVideo'", ImageView.class);
    target.tvVideoTime = finder.findRequiredViewAsType(source, R.id.tv_moments_video_time, "field 'tvVideoTime'", TextView.class);
    target.flMomentsVideo = finder.findRequiredViewAsType(source, R.id.fl_moments_video, "field 'flMomentsVideo'", FrameLayout.class);
    target.tvMomentsCount = finder.findRequiredViewAsType(source, R.id.tv_moments_count, "field 'tvMomentsCount'", TextView.class);
    target.flMomentsPicMore = finder.findRequiredViewAsType(source, R.id.fl_moments_pic_more, "field 'flMomentsPicMore'", FrameLayout.class);
    target.llMomentsPics = finder.findRequiredViewAsType(source, R.id.ll_moments_pics, "field 'llMomentsPics'", LinearLayout.class);
    target.ivPlay = finder.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.llPraiseButton = finder.findRequiredViewAsType(source, R.id.ll_moment_praise_button, "field 'llPraiseButton'", LinearLayout.class);
    target.llCommentButton = finder.findRequiredViewAsType(source, R.id.ll_moment_comment_button, "field 'llCommentButton'", LinearLayout.class);
    target.llPraise = finder.findRequiredViewAsType(source, R.id.ll_moment_praise, "field 'llPraise'", LinearLayout.class);
    target.llComment = finder.findRequiredViewAsType(source, R.id.ll_moment_comment, "field 'llComment'", LinearLayout.class);
    // Bound as the custom YZLabelUserName widget, so the layout's view with this id must be of
    // that class.
    target.llPraiseName = finder.findRequiredViewAsType(source, R.id.ll_moment_praise_name, "field 'llPraiseName'", YZLabelUserName.class);
    target.rvComment = finder.findRequiredViewAsType(source, R.id.rv_moments_comment, "field 'rvComment'", RecyclerView.class);
    target.ivLike = finder.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null once the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDelete = null;
    target.momentIcon = null;
    target.momentUsername = null;
    target.momentDate = null;
    target.momentContent = null;
    target.ivMomentsPic1 = null;
    target.ivMomentsPic2 = null;
    target.ivMomentsPic3 = null;
    target.ivMomentsVideo = null;
    target.tvVideoTime = null;
    target.flMomentsVideo = null;
    target.tvMomentsCount = null;
    target.flMomentsPicMore = null;
    target.llMomentsPics = null;
    target.ivPlay = null;
    target.llPraiseButton = null;
    target.llCommentButton = null;
    target.llPraise = null;
    target.llComment = null;
    target.llPraiseName = null;
    target.rvComment = null;
    target.ivLike = null;

    // Cleared last so the guard above trips on any later unbind call.
    this.target = null;
  }
}
