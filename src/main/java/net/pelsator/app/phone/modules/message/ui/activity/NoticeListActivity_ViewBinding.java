package net.pelsator.app.phone.modules.message.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

/**
 * Looks up the notice list's views, attaches the edit bar's click handlers and later clears them.
 */
public class NoticeListActivity_ViewBinding<T extends NoticeListActivity> implements Unbinder {
  protected T target;

  private View selectOrCancelView;

  private View markReadView;

  private View deleteView;

  public NoticeListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rvNoticeList = finder.findRequiredViewAsType(source, R.id.rv_notice_list, "field 'rvNoticeList'", RecyclerView.class);
    target.swipeContainer = finder.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    View view = finder.findRequiredView(source, R.id.select_or_cancel_tv, "field 'selectOrCancelTv' and method 'onViewClicked'");
    target.selectOrCancelTv = finder.castView(view, R.id.select_or_cancel_tv, "field 'selectOrCancelTv'", TextView.class);
    selectOrCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editBarNoticeLl = finder.findRequiredViewAsType(source, R.id.edit_bar_notice_ll, "field 'editBarNoticeLl'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.mark_read_tv, "method 'onViewClicked'");
    markReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delete_tv, "method 'onViewClicked'");
    deleteView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvNoticeList = null;
    target.swipeContainer = null;
    target.selectOrCancelTv = null;
    target.editBarNoticeLl = null;

    selectOrCancelView.setOnClickListener(null);
    selectOrCancelView = null;
    markReadView.setOnClickListener(null);
    markReadView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    this.target = null;
  }
}
