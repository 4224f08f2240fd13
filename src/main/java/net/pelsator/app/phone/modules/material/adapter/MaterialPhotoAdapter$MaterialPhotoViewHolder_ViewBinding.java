/*
 * Fills the photo row holder's two image views from its row view and later clears them. The
 * constructor looks each view up by id through the finder, which throws if a required view is
 * absent. unbind nulls both fields and then drops the target.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialPhotoAdapter$MaterialPhotoViewHolder_ViewBinding<T extends MaterialPhotoAdapter.MaterialPhotoViewHolder> implements Unbinder {
  protected T target;

  public MaterialPhotoAdapter$MaterialPhotoViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemMaterialPhoto = finder.findRequiredViewAsType(source, R.id.item_material_photo, "field 'itemMaterialPhoto'", ImageView.class);
    target.itemMaterialPhotoDelete = finder.findRequiredViewAsType(source, R.id.item_material_photo_delete, "field 'itemMaterialPhotoDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMaterialPhoto = null;
    target.itemMaterialPhotoDelete = null;

    this.target = null;
  }
}
