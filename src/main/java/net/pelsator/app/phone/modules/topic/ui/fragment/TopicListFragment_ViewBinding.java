/*
 * Finds the RecyclerView and SwipeRefreshLayout of a TopicListFragment by id and stores them in
 * its fields. unbind sets both to null, which the fragment's posted spinner runnables check for. A
 * second unbind throws IllegalStateException.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class TopicListFragment_ViewBinding<T extends TopicListFragment>
  implements
    Unbinder {
  protected T target;

  public TopicListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Either lookup fails if the id is missing from source or the view has another type.
    target.rvFrgTopiclist = finder.findRequiredViewAsType(source, R.id.rv_frg_topiclist, "field 'rvFrgTopiclist'", RecyclerView.class);
    target.rfSwipeContainer = finder.findRequiredViewAsType(source, R.id.rf_swipe_container_frg_topiclist, "field 'rfSwipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvFrgTopiclist = null;
    target.rfSwipeContainer = null;

    this.target = null;
  }
}
