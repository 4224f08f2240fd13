/*
 * Connects DocumentListFragment's list, swipe container and back label to views found in source,
 * and sends back-label clicks to onClickBack. The constructor does all the binding and unbind
 * undoes it; unbind may run only once, because a second call finds target null and throws.
 */
package net.pelsator.app.phone.modules.document.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class DocumentListFragment_ViewBinding<T extends DocumentListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the fragment's field so that unbind can still remove the click listener after
   * that field has been cleared.
   */
  private View tvDocumentBackView;

  public DocumentListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvDocumentList = finder.findRequiredViewAsType(source, R.id.rv_frg_document_list, "field 'rvDocumentList'", RecyclerView.class);
    target.rfSwipeContainer = finder.findRequiredViewAsType(source, R.id.rf_swipe_container_frg_document_list, "field 'rfSwipeContainer'", SwipeRefreshLayout.class);
    // A required lookup fails with the quoted description if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.tv_document_back, "field 'tvDocumentBack' and method 'onClickBack'");
    target.tvDocumentBack = finder.castView(view, R.id.tv_document_back, "field 'tvDocumentBack'", TextView.class);
    tvDocumentBackView = view;
    // The debouncing listener drops clicks that follow another within a short time, so rapid
    // repeated taps do not call onClickBack repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvDocumentList = null;
    target.rfSwipeContainer = null;
    target.tvDocumentBack = null;

    tvDocumentBackView.setOnClickListener(null);
    tvDocumentBackView = null;

    this.target = null;
  }
}
