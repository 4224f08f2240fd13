/*
 * Fills a MaterialAddViewHolder's widget fields from views found by id in the source, and clears
 * them again. The constructor looks up four TextViews and one ImageView as required views.
 * unbind() nulls the same five fields and the target, so calling it a second time throws
 * IllegalStateException.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialAddAdapter$MaterialAddViewHolder_ViewBinding<T extends MaterialAddAdapter.MaterialAddViewHolder> implements Unbinder {
  /**
   * The holder being bound; it stays non-null until unbind() runs.
   */
  protected T target;

  public MaterialAddAdapter$MaterialAddViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups fail if the id is absent from the inflated row, so the layout must contain
    // every id used here.
    target.itemMaterialSearchId = finder.findRequiredViewAsType(source, R.id.item_material_search_id, "field 'itemMaterialSearchId'", TextView.class);
    target.itemMaterialSearchName = finder.findRequiredViewAsType(source, R.id.item_material_search_name, "field 'itemMaterialSearchName'", TextView.class);
    target.itemMaterialSearchCategory = finder.findRequiredViewAsType(source, R.id.item_material_search_category, "field 'itemMaterialSearchCategory'", TextView.class);
    target.itemMaterialSearchFloor = finder.findRequiredViewAsType(source, R.id.item_material_search_floor, "field 'itemMaterialSearchFloor'", TextView.class);
    target.itemMaterialRight = finder.findRequiredViewAsType(source, R.id.item_material_right, "field 'itemMaterialRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on repeat calls instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMaterialSearchId = null;
    target.itemMaterialSearchName = null;
    target.itemMaterialSearchCategory = null;
    target.itemMaterialSearchFloor = null;
    target.itemMaterialRight = null;

    this.target = null;
  }
}
