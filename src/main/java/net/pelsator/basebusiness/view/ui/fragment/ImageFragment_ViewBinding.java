/*
 * Binds ImageFragment's ivPhoto to the PhotoView with id iv_photo when constructed; unbind nulls
 * that field and drops the target.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.basebusiness.R;

import uk.co.senab.photoview.PhotoView;

public class ImageFragment_ViewBinding<T extends ImageFragment> implements Unbinder {
  protected T target;

  public ImageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails if the view is missing or is not a PhotoView.
    target.ivPhoto = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", PhotoView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPhoto = null;

    this.target = null;
  }
}
