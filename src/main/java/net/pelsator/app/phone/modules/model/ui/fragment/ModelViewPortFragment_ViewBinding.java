/*
 * Connects a ModelViewPortFragment to its inflated views. The constructor looks up the
 * RecyclerView and two TextViews by id and writes them into the fragment's fields. It also gives
 * the topic, delete and add views debouncing listeners that all call the one target.onClick,
 * passing the tapped View. The three clicked views are kept in this binding so unbind can detach
 * their listeners and drop them. Construction comes first, and unbind may run only once: a second
 * call throws IllegalStateException.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

/**
 * Binds the viewport list, the topic and delete labels, and routes the add, topic and delete
 * clicks to the fragment's onClick.
 */
public class ModelViewPortFragment_ViewBinding<T extends ModelViewPortFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its listener, because the add view has no field on the
   * fragment.
   */
  private View addView;

  private View topicView;

  private View deleteView;

  public ModelViewPortFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the binding in that error.
    target.fragModelViewportRv = finder.findRequiredViewAsType(source, R.id.frag_model_viewport_rv, "field 'fragModelViewportRv'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.frag_model_viewport_topic, "field 'fragModelViewportTopic' and method 'onClick'");
    target.fragModelViewportTopic = finder.castView(view, R.id.frag_model_viewport_topic, "field 'fragModelViewportTopic'", TextView.class);
    topicView = view;
    // The anonymous listener captures the constructor's final target, so it keeps that fragment
    // reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_model_viewport_delete, "field 'fragModelViewportDelete' and method 'onClick'");
    target.fragModelViewportDelete = finder.castView(view, R.id.frag_model_viewport_delete, "field 'fragModelViewportDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_model_viewport_addtv, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragModelViewportRv = null;
    target.fragModelViewportTopic = null;
    target.fragModelViewportDelete = null;

    topicView.setOnClickListener(null);
    topicView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    addView.setOnClickListener(null);
    addView = null;

    this.target = null;
  }
}
