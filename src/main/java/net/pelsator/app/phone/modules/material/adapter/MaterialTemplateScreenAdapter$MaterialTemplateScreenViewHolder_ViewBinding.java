/*
 * Finds the text view and the selection icon of a template filter row, stores them in the holder,
 * and clears both on unbind. The finder lookups fail if an id is missing or a view has the wrong
 * type.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialTemplateScreenAdapter$MaterialTemplateScreenViewHolder_ViewBinding<T extends MaterialTemplateScreenAdapter.MaterialTemplateScreenViewHolder> implements Unbinder {
  protected T target;

  public MaterialTemplateScreenAdapter$MaterialTemplateScreenViewHolder_ViewBinding(T target,
      Finder finder, Object source) {
    this.target = target;

    target.itemFilterData = finder.findRequiredViewAsType(source, R.id.item_filter_data, "field 'itemFilterData'", TextView.class);
    target.itemFilterSelect = finder.findRequiredViewAsType(source, R.id.item_filter_select, "field 'itemFilterSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is dropped at the end of this method, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemFilterData = null;
    target.itemFilterSelect = null;

    this.target = null;
  }
}
