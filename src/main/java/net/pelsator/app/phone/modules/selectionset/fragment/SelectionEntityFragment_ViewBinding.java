/*
 * Looks up a SelectionEntityFragment's list and swipe views from the given source when
 * constructed, and clears both fields on unbind.
 */
package net.pelsator.app.phone.modules.selectionset.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SelectionEntityFragment_ViewBinding<T extends SelectionEntityFragment> implements Unbinder {
  protected T target;

  public SelectionEntityFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails here, with the field name
    // in the message.
    target.fragSelectionsetEntityRv = finder.findRequiredViewAsType(source, R.id.frag_selectionset_entity_rv, "field 'fragSelectionsetEntityRv'", RecyclerView.class);
    target.fragSelectionsetEntitySwipe = finder.findRequiredViewAsType(source, R.id.frag_selectionset_entity_swipe, "field 'fragSelectionsetEntitySwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works once; a second call throws because the first sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragSelectionsetEntityRv = null;
    target.fragSelectionsetEntitySwipe = null;

    this.target = null;
  }
}
