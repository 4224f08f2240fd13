/*
 * Fills each @BindView field of a TaskResponseRecordsAdapter.ViewHolder by looking up its view id
 * in the source through the Finder, and clears those fields again on unbind. The constructor does
 * all the binding at once. unbind then nulls the same fields and drops the target, so a second
 * unbind call throws instead of passing silently.
 */
package net.pelsator.app.phone.modules.tasks.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dinuscxj.progressbar.CircleProgressBar;

import net.pelsator.app.phone.R;

public class TaskResponseRecordsAdapter$ViewHolder_ViewBinding<T extends TaskResponseRecordsAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are bound here. unbind sets it to null, and that null is how the
   * bindings are marked as cleared.
   */
  protected T target;

  public TaskResponseRecordsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup here is required, so a view id missing from the inflated layout makes the
    // Finder fail instead of leaving the field null. The quoted field name is passed so it can
    // appear in that failure's message, and the class argument checks the view's type.
    target.tvResponseDate = finder.findRequiredViewAsType(source, R.id.tv_response_date, "field 'tvResponseDate'", TextView.class);
    target.lineTop1 = finder.findRequiredView(source, R.id.line_top_1, "field 'lineTop1'");
    target.lineContent = finder.findRequiredViewAsType(source, R.id.line_content, "field 'lineContent'", ImageView.class);
    target.lineBottom1 = finder.findRequiredView(source, R.id.line_bottom_1, "field 'lineBottom1'");
    target.cbProgress = finder.findRequiredViewAsType(source, R.id.cb_progress_feedback_history, "field 'cbProgress'", CircleProgressBar.class);
    target.lineBottom2 = finder.findRequiredView(source, R.id.line_bottom_2, "field 'lineBottom2'");
    target.tvResponseRemark = finder.findRequiredViewAsType(source, R.id.tv_response_remark, "field 'tvResponseRemark'", TextView.class);
    target.tvLabor = finder.findRequiredViewAsType(source, R.id.tv_response_practical_labor, "field 'tvLabor'", TextView.class);
    target.tvTaskActual = finder.findRequiredViewAsType(source, R.id.tv_response_task_actual, "field 'tvTaskActual'", TextView.class);
    target.llTaskPics = finder.findRequiredViewAsType(source, R.id.ll_task_pics, "field 'llTaskPics'", LinearLayout.class);
    target.ivPic1 = finder.findRequiredViewAsType(source, R.id.iv_task_pic_1, "field 'ivPic1'", ImageView.class);
    target.ivPic2 = finder.findRequiredViewAsType(source, R.id.iv_task_pic_2, "field 'ivPic2'", ImageView.class);
    target.ivPic3 = finder.findRequiredViewAsType(source, R.id.iv_task_pic_3, "field 'ivPic3'", ImageView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_task_count, "field 'tvCount'", TextView.class);
    target.flMore = finder.findRequiredViewAsType(source, R.id.fl_task_pic_more, "field 'flMore'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because the first unbind sets target to null as its last
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field lets the holder stop referencing the row's views once the bindings
    // are released.
    target.tvResponseDate = null;
    target.lineTop1 = null;
    target.lineContent = null;
    target.lineBottom1 = null;
    target.cbProgress = null;
    target.lineBottom2 = null;
    target.tvResponseRemark = null;
    target.tvLabor = null;
    target.tvTaskActual = null;
    target.llTaskPics = null;
    target.ivPic1 = null;
    target.ivPic2 = null;
    target.ivPic3 = null;
    target.tvCount = null;
    target.flMore = null;

    this.target = null;
  }
}
