/*
 * Fills the filter row holder's label text view and selection mark image from its row view, then
 * clears them on unbind. Each lookup goes by id through the finder and throws if the view is
 * missing. unbind nulls both fields and then the target.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialRoleScreenAdapter$MaterialRoleScreenViewHolder_ViewBinding<T extends MaterialRoleScreenAdapter.MaterialRoleScreenViewHolder> implements Unbinder {
  protected T target;

  public MaterialRoleScreenAdapter$MaterialRoleScreenViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemFilterData = finder.findRequiredViewAsType(source, R.id.item_filter_data, "field 'itemFilterData'", TextView.class);
    target.itemFilterSelect = finder.findRequiredViewAsType(source, R.id.item_filter_select, "field 'itemFilterSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemFilterData = null;
    target.itemFilterSelect = null;

    this.target = null;
  }
}
