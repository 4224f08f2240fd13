/*
 * Looks up the five TextViews of an entity row by id and stores them in the holder's fields. It
 * keeps the holder so that unbind can clear those fields again.
 */
package net.pelsator.app.phone.modules.scan.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class EntityBaseInfoAdapter$EntityBaseInfoViewHolder_ViewBinding<T extends EntityBaseInfoAdapter.EntityBaseInfoViewHolder> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is how a second unbind is detected.
   */
  protected T target;

  public EntityBaseInfoAdapter$EntityBaseInfoViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType looks up each id in source and casts the view to TextView. The quoted
    // field name only describes the field in the error raised when a view is missing or has the
    // wrong type.
    target.itemEntityNameTv = finder.findRequiredViewAsType(source, R.id.item_entity_name_tv, "field 'itemEntityNameTv'", TextView.class);
    target.itemEntityIdTv = finder.findRequiredViewAsType(source, R.id.item_entity_id_tv, "field 'itemEntityIdTv'", TextView.class);
    target.itemEntityFloorTv = finder.findRequiredViewAsType(source, R.id.item_entity_floor_tv, "field 'itemEntityFloorTv'", TextView.class);
    target.itemEntityCategoryTv = finder.findRequiredViewAsType(source, R.id.item_entity_category_tv, "field 'itemEntityCategoryTv'", TextView.class);
    target.itemEntityDomainTv = finder.findRequiredViewAsType(source, R.id.item_entity_domain_tv, "field 'itemEntityDomainTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call finds target already null and throws IllegalStateException rather than
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemEntityNameTv = null;
    target.itemEntityIdTv = null;
    target.itemEntityFloorTv = null;
    target.itemEntityCategoryTv = null;
    target.itemEntityDomainTv = null;

    this.target = null;
  }
}
