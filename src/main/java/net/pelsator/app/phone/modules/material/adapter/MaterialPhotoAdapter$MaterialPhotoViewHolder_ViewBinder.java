/*
 * Hands ButterKnife the binding step for a photo row holder: bind passes the holder, the finder
 * and the source view to a new ViewBinding, whose constructor fills the holder's views.
 */
package net.pelsator.app.phone.modules.material.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaterialPhotoAdapter$MaterialPhotoViewHolder_ViewBinder implements ViewBinder<MaterialPhotoAdapter.MaterialPhotoViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MaterialPhotoAdapter.MaterialPhotoViewHolder target, Object source) {
    return new MaterialPhotoAdapter$MaterialPhotoViewHolder_ViewBinding<>(target, finder, source);
  }
}
