/*
 * Binds OfflineMaterialActivity's single RecyclerView field. The constructor looks up
 * rv_material_aty_offline in source and throws if it is absent or not a RecyclerView. unbind nulls
 * the field and the target, and throws IllegalStateException when called twice.
 */
package net.pelsator.app.phone.modules.offline.ui.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class OfflineMaterialActivity_ViewBinding<T extends OfflineMaterialActivity> implements Unbinder {
  protected T target;

  public OfflineMaterialActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvMaterialAtyOffline = finder.findRequiredViewAsType(source, R.id.rv_material_aty_offline, "field 'rvMaterialAtyOffline'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMaterialAtyOffline = null;

    this.target = null;
  }
}
