/*
 * Binds OfflineUpdateFragment's swipe-refresh layout and three TextViews for the entity, selection
 * set and mixin dates. Each of those text views also gets a debouncing listener that calls
 * target.onClick with the tapped view. The clicked views are kept in this binding so unbind can
 * remove their listeners after clearing the fragment's four fields. unbind may run only once.
 */
package net.pelsator.app.phone.modules.offline.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class OfflineUpdateFragment_ViewBinding<T extends OfflineUpdateFragment> implements Unbinder {
  protected T target;

  private View entityView;

  private View selectionSetView;

  private View mixinView;

  public OfflineUpdateFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.updateSwipe = finder.findRequiredViewAsType(source, R.id.frag_offlineupdate_swipe, "field 'updateSwipe'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the listener; the description names both, so the error
    // for a missing view says what needed it.
    view = finder.findRequiredView(source, R.id.frag_offlineupdate_entity, "field 'updateEntiyDate' and method 'onClick'");
    // castView throws if the found view is not a TextView.
    target.updateEntiyDate = finder.castView(view, R.id.frag_offlineupdate_entity, "field 'updateEntiyDate'", TextView.class);
    entityView = view;
    // Debouncing drops a further tap on any debounced view until the main thread runs its
    // re-enable post, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_offlineupdate_selecton_set, "field 'updateSelectionDate' and method 'onClick'");
    target.updateSelectionDate = finder.castView(view, R.id.frag_offlineupdate_selecton_set, "field 'updateSelectionDate'", TextView.class);
    selectionSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_offlineupdate_mixin, "field 'updateMixinDate' and method 'onClick'");
    target.updateMixinDate = finder.castView(view, R.id.frag_offlineupdate_mixin, "field 'updateMixinDate'", TextView.class);
    mixinView = view;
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

    target.updateSwipe = null;
    target.updateEntiyDate = null;
    target.updateSelectionDate = null;
    target.updateMixinDate = null;

    // Removing the listeners frees the anonymous classes that hold target, so the detached views
    // no longer keep the fragment reachable.
    entityView.setOnClickListener(null);
    entityView = null;
    selectionSetView.setOnClickListener(null);
    selectionSetView = null;
    mixinView.setOnClickListener(null);
    mixinView = null;

    this.target = null;
  }
}
