/*
 * Wires DocumentSelectFragment's swipe container, list and confirm button to views in source, and
 * sends confirm-button clicks to the fragment's OnClick. unbind clears those fields and the
 * listener, and it may be called only once.
 */
package net.pelsator.app.phone.modules.document.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class DocumentSelectFragment_ViewBinding<T extends DocumentSelectFragment> implements Unbinder {
  protected T target;

  /**
   * Held apart from the fragment's field so that the listener can still be removed in unbind.
   */
  private View btSureView;

  public DocumentSelectFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.sw_content, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvDocumentList = finder.findRequiredViewAsType(source, R.id.rv_document_list, "field 'rvDocumentList'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btSure' and method 'OnClick'");
    target.btSure = finder.castView(view, R.id.btn_sure, "field 'btSure'", Button.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because OnClick decides what to do from its id.
        target.OnClick(p0);
      }
    });
  }

  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, which is how a repeated call is detected and
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefreshLayout = null;
    target.rvDocumentList = null;
    target.btSure = null;

    btSureView.setOnClickListener(null);
    btSureView = null;

    this.target = null;
  }
}
