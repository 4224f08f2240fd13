/*
 * Finds the fragment's photo-count and state-setting text views and its photo RecyclerView in the
 * source and stores them in the fragment's fields, then routes clicks on the state-setting layout
 * to the fragment's onClick. unbind reverses all of this and can succeed only once per binding.
 */
package net.pelsator.app.phone.modules.material.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class VolumeSettingFragment_ViewBinding<T extends VolumeSettingFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can later detach the click listener from the same view.
   */
  private View llStateSetting;

  public VolumeSettingFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvPicNumber = finder.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tvPicNumber'", TextView.class);
    target.mTvStateSetting = finder.findRequiredViewAsType(source, R.id.tv_state_setting, "field 'mTvStateSetting'", TextView.class);
    target.atyMaterialDetialsPhotos = finder.findRequiredViewAsType(source, R.id.aty_material_detials_photos, "field 'atyMaterialDetialsPhotos'", RecyclerView.class);
    // The layout is looked up only to attach a click listener, so it goes into a local rather than
    // a fragment field.
    view = finder.findRequiredView(source, R.id.ll_state_setting, "method 'onClick'");
    llStateSetting = view;
    // Clicks go through ButterKnife's debouncing listener, which passes the clicked view on to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks the binding as already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPicNumber = null;
    target.mTvStateSetting = null;
    target.atyMaterialDetialsPhotos = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, so the view
    // stops holding it.
    llStateSetting.setOnClickListener(null);
    llStateSetting = null;

    this.target = null;
  }
}
