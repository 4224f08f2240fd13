/*
 * Shows a list of strings as photo tiles, each with a delete button. The base adapter's objectList
 * holds the strings, and rows are inflated from the photo item layout with views bound by
 * ButterKnife in the holder. The injected image loader loads and crops each row's string into its
 * image view. A tap on delete passes the row's string to the listener given to setOnDeleteImage.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class MaterialPhotoAdapter extends BaseRecyclerViewAdapter<String,MaterialPhotoAdapter.MaterialPhotoViewHolder> {

  @Inject public MaterialPhotoAdapter(Context context, BimImageLoader bimImageLoader) {
    super(context, bimImageLoader);
  }

  @Override
  protected MaterialPhotoViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
    return new MaterialPhotoViewHolder(layoutInflater.inflate(R.layout.item_material_photo,parent,false));
  }

  @Override protected void doOnBindViewHolder(MaterialPhotoViewHolder holder,final int position) {
    // The loader is given the string at this position, the target view and true, with context
    // passed first.
    bimImageLoader.defaultLoadAndCut(context,objectList.get(position),holder.itemMaterialPhoto,true);
    // The listener is checked when the row is bound, so rows bound before setOnDeleteImage is
    // called get no click handler until they are bound again.
    if (onDeleteImage!=null) {
      holder.itemMaterialPhotoDelete.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // The position is the one captured at bind time, and the string is read from objectList
          // only when the tap happens.
          onDeleteImage.deletePhoto(objectList.get(position));
        }
      });
    }
  }

  static class MaterialPhotoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_material_photo) ImageView itemMaterialPhoto;
    @BindView(R.id.item_material_photo_delete) ImageView itemMaterialPhotoDelete;

    public MaterialPhotoViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
    }
  }

  /**
   * Stays null until setOnDeleteImage is called, and while null no delete handler is attached.
   */
  private OnDeleteImage onDeleteImage;

  public void setOnDeleteImage(OnDeleteImage onDeleteImage) {
    this.onDeleteImage = onDeleteImage;
  }

  public interface OnDeleteImage {

    void deletePhoto(String url);
  }
}
