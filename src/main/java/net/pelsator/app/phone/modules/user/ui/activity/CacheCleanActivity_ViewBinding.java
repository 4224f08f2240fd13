/*
 * Binds CacheCleanActivity's size text and wires its three rows (clear cache, local data, clear
 * all data) to onClick. unbind clears the field and the listeners and may run only once.
 */
package net.pelsator.app.phone.modules.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

/**
 * Keeps the target and the three clickable row views so unbind can detach their listeners. A null
 * target marks the bindings as already cleared.
 */
public class CacheCleanActivity_ViewBinding<T extends CacheCleanActivity> implements Unbinder {
  protected T target;

  private View llClearChacheView;

  private View llClearLocalDataView;

  private View llClearAllDataView;

  public CacheCleanActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing from source; the quoted text names the
    // binding in that error.
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_clear_chache, "method 'onClick'");
    llClearChacheView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap runs onClick once. All three rows go to the same onClick, which gets the clicked view as
    // p0 to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_clear_local_data, "method 'onClick'");
    llClearLocalDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_clear_all_data, "method 'onClick'");
    llClearAllDataView = view;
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
    // target is nulled at the end of this method, so a second unbind throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSize = null;

    // Clearing each listener drops the anonymous classes that hold target, then the view reference
    // itself is released.
    llClearChacheView.setOnClickListener(null);
    llClearChacheView = null;
    llClearLocalDataView.setOnClickListener(null);
    llClearLocalDataView = null;
    llClearAllDataView.setOnClickListener(null);
    llClearAllDataView = null;

    this.target = null;
  }
}
