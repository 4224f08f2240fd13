/*
 * Assigns the refresh layout and recycler view fields of a NoticeNumFragment from the inflated
 * view, and nulls them again on unbind.
 */
package net.pelsator.app.phone.modules.message.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class NoticeNumFragment_ViewBinding<T extends NoticeNumFragment> implements Unbinder {
  protected T target;

  public NoticeNumFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view has another type, so the layout must contain both ids with these view classes.
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_frag_notification, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvNotification = finder.findRequiredViewAsType(source, R.id.rv_notification_frg_notification, "field 'rvNotification'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks the binding as spent; a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefreshLayout = null;
    target.rvNotification = null;

    this.target = null;
  }
}
