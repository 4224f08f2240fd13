/*
 * Binds OfflineTopicListActivity's one list field. The constructor finds rv_topics_aty_offline in
 * source and fails if it is missing or is not a RecyclerView. unbind clears that field and the
 * target, and a repeated unbind throws IllegalStateException.
 */
package net.pelsator.app.phone.modules.offline.ui.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class OfflineTopicListActivity_ViewBinding<T extends OfflineTopicListActivity> implements Unbinder {
  protected T target;

  public OfflineTopicListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvTopicsAtyOffline = finder.findRequiredViewAsType(source, R.id.rv_topics_aty_offline, "field 'rvTopicsAtyOffline'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTopicsAtyOffline = null;

    this.target = null;
  }
}
