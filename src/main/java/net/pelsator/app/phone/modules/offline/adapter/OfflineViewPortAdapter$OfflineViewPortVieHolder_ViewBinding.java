/*
 * Finds the image, name and delete views of a view port row by id and stores them in the holder;
 * unbind nulls them once, then drops the holder.
 */
package net.pelsator.app.phone.modules.offline.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class OfflineViewPortAdapter$OfflineViewPortVieHolder_ViewBinding<T extends OfflineViewPortAdapter.OfflineViewPortVieHolder> implements Unbinder {
  protected T target;

  public OfflineViewPortAdapter$OfflineViewPortVieHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemOfflineIv = finder.findRequiredViewAsType(source, R.id.item_offline_iv, "field 'itemOfflineIv'", ImageView.class);
    target.itemOfflineVpName = finder.findRequiredViewAsType(source, R.id.item_offline_vp_name, "field 'itemOfflineVpName'", TextView.class);
    target.itemOfflineDelete = finder.findRequiredViewAsType(source, R.id.item_offline_tv_delete, "field 'itemOfflineDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemOfflineIv = null;
    target.itemOfflineVpName = null;
    target.itemOfflineDelete = null;

    // After this, the holder no longer refers to the row's views and the binding counts as
    // cleared.
    this.target = null;
  }
}
