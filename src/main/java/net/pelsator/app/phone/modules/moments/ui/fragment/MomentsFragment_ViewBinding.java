/*
 * Finds each bound view by id and stores it in the matching MomentsFragment field, then clears
 * those fields on unbind. A missing view, or a view of the wrong type, fails at bind time.
 */
package net.pelsator.app.phone.modules.moments.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MomentsFragment_ViewBinding<T extends MomentsFragment> implements Unbinder {
  protected T target;

  public MomentsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The string argument names the field, used in the failure message if the view is absent.
    target.mRvMoments = finder.findRequiredViewAsType(source, R.id.rv_moments, "field 'mRvMoments'", RecyclerView.class);
    target.mSwipeMoments = finder.findRequiredViewAsType(source, R.id.swipe_moments, "field 'mSwipeMoments'", SwipeRefreshLayout.class);
    target.llComment = finder.findRequiredViewAsType(source, R.id.ll_moment_comment_input, "field 'llComment'", LinearLayout.class);
    target.evComment = finder.findRequiredViewAsType(source, R.id.ev_moment_comment, "field 'evComment'", EditText.class);
    // vMark is a plain View, so it uses the untyped lookup with no cast.
    target.vMark = finder.findRequiredView(source, R.id.moment_v_mark, "field 'vMark'");
    target.tvMomentComment = finder.findRequiredViewAsType(source, R.id.tv_moment_comment, "field 'tvMomentComment'", TextView.class);
    target.llCommentButton = finder.findRequiredViewAsType(source, R.id.ll_comment_button, "field 'llCommentButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the fragment's view fields are null, which is why showLoading and hideLoading
    // check mSwipeMoments first.
    target.mRvMoments = null;
    target.mSwipeMoments = null;
    target.llComment = null;
    target.evComment = null;
    target.vMark = null;
    target.tvMomentComment = null;
    target.llCommentButton = null;

    this.target = null;
  }
}
