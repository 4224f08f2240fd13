/*
 * Looks up the five text views of one entity row in the source through the Finder and stores them
 * in the holder's fields. unbind clears those fields again. The binding keeps the holder in target
 * until unbind, so a second unbind call throws because target is already null.
 */
package net.pelsator.app.phone.modules.selectionset.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SelectionEntityAdapter$SelectionEntityViewHolder_ViewBinding<T extends SelectionEntityAdapter.SelectionEntityViewHolder> implements Unbinder {
  protected T target;

  public SelectionEntityAdapter$SelectionEntityViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type makes the Finder fail
    // here. The quoted field name is what its error message reports.
    target.itemEntityNameTv = finder.findRequiredViewAsType(source, R.id.item_entity_name_tv, "field 'itemEntityNameTv'", TextView.class);
    target.itemEntityIdTv = finder.findRequiredViewAsType(source, R.id.item_entity_id_tv, "field 'itemEntityIdTv'", TextView.class);
    target.itemEntityFloorTv = finder.findRequiredViewAsType(source, R.id.item_entity_floor_tv, "field 'itemEntityFloorTv'", TextView.class);
    target.itemEntityCategoryTv = finder.findRequiredViewAsType(source, R.id.item_entity_category_tv, "field 'itemEntityCategoryTv'", TextView.class);
    target.itemEntityDomainTv = finder.findRequiredViewAsType(source, R.id.item_entity_domain_tv, "field 'itemEntityDomainTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemEntityNameTv = null;
    target.itemEntityIdTv = null;
    target.itemEntityFloorTv = null;
    target.itemEntityCategoryTv = null;
    target.itemEntityDomainTv = null;

    // Nulling target marks this binding as spent, which is the state the check above tests for.
    this.target = null;
  }
}
