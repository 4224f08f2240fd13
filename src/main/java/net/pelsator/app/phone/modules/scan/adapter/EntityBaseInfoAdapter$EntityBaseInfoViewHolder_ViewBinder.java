/*
 * Lets ButterKnife bind an EntityBaseInfoViewHolder: bind builds the object that fills the
 * holder's five TextViews and returns it as the Unbinder that later clears them.
 */
package net.pelsator.app.phone.modules.scan.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EntityBaseInfoAdapter$EntityBaseInfoViewHolder_ViewBinder implements ViewBinder<EntityBaseInfoAdapter.EntityBaseInfoViewHolder> {
  @Override
  public Unbinder bind(Finder finder, EntityBaseInfoAdapter.EntityBaseInfoViewHolder target, Object source) {
    return new EntityBaseInfoAdapter$EntityBaseInfoViewHolder_ViewBinding<>(target, finder, source);
  }
}
