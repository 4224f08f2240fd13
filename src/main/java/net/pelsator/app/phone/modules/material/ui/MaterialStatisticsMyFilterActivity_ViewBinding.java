/*
 * Connects the views of the personal material-statistics filter screen to fields of
 * MaterialStatisticsMyFilterActivity. Clicks on its start time, end time, state selector, reset
 * and confirm controls all go to the activity's single onViewClicked method. The constructor finds
 * every view by id through the Finder, and each lookup is a required one, so a missing view fails
 * at bind time. The five click targets are also kept in fields of this binding so that unbind can
 * detach their listeners. Unbind may be called only once; afterwards the activity's view fields
 * are null.
 */
package net.pelsator.app.phone.modules.material.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialStatisticsMyFilterActivity_ViewBinding<T extends MaterialStatisticsMyFilterActivity> implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Holds the start-time view so unbind can remove its click listener. The other four view fields
   * do the same for their own views.
   */
  private View view2131755233;

  private View view2131755234;

  private View view2131755231;

  private View view2131755235;

  private View view2131755236;

  public MaterialStatisticsMyFilterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.filterStateTv = finder.findRequiredViewAsType(source, R.id.filter_my_state, "field 'filterStateTv'", TextView.class);
    // This view is both a field and a click target, so it is found once and then cast to TextView
    // with its own error text.
    view = finder.findRequiredView(source, R.id.filter_my_time_start, "field 'timeStartTv' and method 'onViewClicked'");
    target.timeStartTv = finder.castView(view, R.id.filter_my_time_start, "field 'timeStartTv'", TextView.class);
    view2131755233 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the main thread has run
    // again, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.filter_my_time_end, "field 'timeEndTv' and method 'onViewClicked'");
    target.timeEndTv = finder.castView(view, R.id.filter_my_time_end, "field 'timeEndTv'", TextView.class);
    view2131755234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTraceRecord = finder.findRequiredViewAsType(source, R.id.rv_trace_record, "field 'rvTraceRecord'", RecyclerView.class);
    target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.tvError = finder.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.rlSearchItem = finder.findRequiredViewAsType(source, R.id.rl_search_item, "field 'rlSearchItem'", RelativeLayout.class);
    target.llScreenItem = finder.findRequiredViewAsType(source, R.id.ll_screen_item, "field 'llScreenItem'", LinearLayout.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_trace_record, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The state selector, reset and confirm views are only click targets, so no activity field is
    // set for them.
    view = finder.findRequiredView(source, R.id.filter_my_select_state, "method 'onViewClicked'");
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.material_statistics_my_filter_reset, "method 'onViewClicked'");
    view2131755235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.material_statistics_my_filter_confirm, "method 'onViewClicked'");
    view2131755236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.filterStateTv = null;
    target.timeStartTv = null;
    target.timeEndTv = null;
    target.rvTraceRecord = null;
    target.rlLoading = null;
    target.tvError = null;
    target.rlSearchItem = null;
    target.llScreenItem = null;
    target.swipeRefreshLayout = null;

    // Removing each listener stops it from holding on to target after unbinding.
    view2131755233.setOnClickListener(null);
    view2131755233 = null;
    view2131755234.setOnClickListener(null);
    view2131755234 = null;
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755235.setOnClickListener(null);
    view2131755235 = null;
    view2131755236.setOnClickListener(null);
    view2131755236 = null;

    this.target = null;
  }
}
