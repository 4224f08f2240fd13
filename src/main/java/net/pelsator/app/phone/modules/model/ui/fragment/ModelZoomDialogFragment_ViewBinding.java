/*
 * Connects a ModelZoomDialogFragment to its views. The constructor writes the zoom RecyclerView
 * into the dialog's field and gives the cancel and OK views debouncing listeners that both call
 * the same target.onClick with the tapped view. Neither button has a field on the dialog, so this
 * binding keeps both itself. Unbind detaches their listeners, nulls the list field and the target,
 * and throws if called a second time.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

/**
 * Binds the zoom list and routes the cancel and OK clicks to the dialog's onClick.
 */
public class ModelZoomDialogFragment_ViewBinding<T extends ModelZoomDialogFragment> implements Unbinder {
  protected T target;

  private View cancelView;

  private View okView;

  public ModelZoomDialogFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvFragModelzoom = finder.findRequiredViewAsType(source, R.id.rv_frag_modelzoom, "field 'rvFragModelzoom'", RecyclerView.class);
    // Throws if cancel_frag_modelzoom is absent from source; the text names the missing binding in
    // that error.
    view = finder.findRequiredView(source, R.id.cancel_frag_modelzoom, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ok_frag_modelzoom, "method 'onClick'");
    okView = view;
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

    target.rvFragModelzoom = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;

    this.target = null;
  }
}
