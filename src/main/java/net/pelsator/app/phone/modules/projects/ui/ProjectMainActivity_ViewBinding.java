/*
 * Connects the views of a ProjectMainActivity layout to the activity's fields through ButterKnife
 * and clears them again later. The constructor looks up each view by its resource id in the given
 * source and stores it on the target. unbind sets those same fields back to null and drops the
 * target, so it may run only once per binding.
 */
package net.pelsator.app.phone.modules.projects.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ProjectMainActivity_ViewBinding<T extends ProjectMainActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is a required one, so binding fails on the first id the source lacks or whose
   * view is not of the named class. The quoted field text names the field in that failure.
   */
  public ProjectMainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rfSwipeContainer = finder.findRequiredViewAsType(source, R.id.rf_swipe_container_aty_project_main, "field 'rfSwipeContainer'", SwipeRefreshLayout.class);
    target.ivModel = finder.findRequiredViewAsType(source, R.id.iv_model_aty_project_main, "field 'ivModel'", ImageView.class);
    target.llModel = finder.findRequiredViewAsType(source, R.id.ll_model_aty_project_main, "field 'llModel'", LinearLayout.class);
    target.rvMoment = finder.findRequiredViewAsType(source, R.id.rv_moment_aty_project_main, "field 'rvMoment'", RecyclerView.class);
    target.llComment = finder.findRequiredViewAsType(source, R.id.ll_moment_comment, "field 'llComment'", LinearLayout.class);
    target.evComment = finder.findRequiredViewAsType(source, R.id.ev_moment_comment, "field 'evComment'", EditText.class);
    target.tvMomentComment = finder.findRequiredViewAsType(source, R.id.tv_moment_comment, "field 'tvMomentComment'", TextView.class);
    target.llCommentButton = finder.findRequiredViewAsType(source, R.id.ll_comment_button, "field 'llCommentButton'", LinearLayout.class);
    // Looked up without a class, so the field receives a plain View.
    target.vMark = finder.findRequiredView(source, R.id.moment_v_mark, "field 'vMark'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rfSwipeContainer = null;
    target.ivModel = null;
    target.llModel = null;
    target.rvMoment = null;
    target.llComment = null;
    target.evComment = null;
    target.tvMomentComment = null;
    target.llCommentButton = null;
    target.vMark = null;

    // Dropping the reference both releases the activity and arms the check above against repeat
    // calls.
    this.target = null;
  }
}
