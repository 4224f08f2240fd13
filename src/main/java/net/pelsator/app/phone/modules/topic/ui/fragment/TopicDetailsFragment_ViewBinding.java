/*
 * Looks up the seven views of a TopicDetailsFragment layout by resource id and stores each one in
 * the matching fragment field, then clears them again on unbind. The constructor does every lookup
 * at once. Unbind may run only once and leaves this binding holding no target.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class TopicDetailsFragment_ViewBinding<T extends TopicDetailsFragment>
  implements
    Unbinder {
  protected T target;

  public TopicDetailsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view is not of the given
    // class. The quoted field name is used only in that error message.
    target.rvTopicDetail = finder.findRequiredViewAsType(source, R.id.rv_topic_detail, "field 'rvTopicDetail'", RecyclerView.class);
    target.rfSwipeContainer = finder.findRequiredViewAsType(source, R.id.rf_swipe_container_frg_topic_info, "field 'rfSwipeContainer'", SwipeRefreshLayout.class);
    target.llTopicHeadContainer = finder.findRequiredViewAsType(source, R.id.ll_topic_head_container, "field 'llTopicHeadContainer'", LinearLayout.class);
    target.tvTopicResponseMsg = finder.findRequiredViewAsType(source, R.id.tv_topic_response_msg, "field 'tvTopicResponseMsg'", TextView.class);
    target.tvTopicResponse = finder.findRequiredViewAsType(source, R.id.tv_topic_response, "field 'tvTopicResponse'", TextView.class);
    target.tvTopicObserve = finder.findRequiredViewAsType(source, R.id.tv_topic_observe, "field 'tvTopicObserve'", TextView.class);
    target.rvTopicDocumentList = finder.findRequiredViewAsType(source, R.id.rv_topic_document_list, "field 'rvTopicDocumentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTopicDetail = null;
    target.rfSwipeContainer = null;
    target.llTopicHeadContainer = null;
    target.tvTopicResponseMsg = null;
    target.tvTopicResponse = null;
    target.tvTopicObserve = null;
    target.rvTopicDocumentList = null;

    this.target = null;
  }
}
