/*
 * Finds the six child views of one photo grid cell in the source and assigns them to the holder's
 * fields, then clears those fields on unbind. The constructor must run first, and unbind works
 * only once: it nulls target, so a second call throws.
 */
package net.pelsator.app.phone.modules.moments.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class PhotoAdapter$PhotoViewHolder_ViewBinding<T extends PhotoAdapter.PhotoViewHolder> implements Unbinder {
  protected T target;

  public PhotoAdapter$PhotoViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the source or the view has another
    // type; the string names the field in that error.
    target.mIvPic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mIvPicDelete = finder.findRequiredViewAsType(source, R.id.iv_pic_delete, "field 'mIvPicDelete'", ImageView.class);
    target.tvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvPicAdd = finder.findRequiredViewAsType(source, R.id.tv_pic_add, "field 'tvPicAdd'", TextView.class);
    target.ivPlay = finder.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.flImage = finder.findRequiredViewAsType(source, R.id.fl_image, "field 'flImage'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so repeating it is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvPic = null;
    target.mIvPicDelete = null;
    target.tvDuration = null;
    target.tvPicAdd = null;
    target.ivPlay = null;
    target.flImage = null;

    this.target = null;
  }
}
