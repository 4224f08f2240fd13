/*
 * Binds OfflineViewPortActivity's one RecyclerView. The constructor reads rv_viewports_aty_offline
 * from source and throws when it is absent or of another type. unbind nulls the field and then the
 * target, so a second unbind throws IllegalStateException.
 */
package net.pelsator.app.phone.modules.offline.ui.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class OfflineViewPortActivity_ViewBinding<T extends OfflineViewPortActivity> implements Unbinder {
  protected T target;

  public OfflineViewPortActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvViewportsAtyOffline = finder.findRequiredViewAsType(source, R.id.rv_viewports_aty_offline, "field 'rvViewportsAtyOffline'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvViewportsAtyOffline = null;

    this.target = null;
  }
}
