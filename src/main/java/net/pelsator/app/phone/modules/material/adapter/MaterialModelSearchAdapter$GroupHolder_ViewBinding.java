/*
 * Fills the group header holder's expand indicator, name, download count and tag selection icon
 * from source when constructed; unbind nulls all four fields and releases the holder.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialModelSearchAdapter$GroupHolder_ViewBinding<T extends MaterialModelSearchAdapter.GroupHolder> implements Unbinder {
  protected T target;

  public MaterialModelSearchAdapter$GroupHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // All four lookups require their id in source with the stated view type, and the quoted field
    // name labels any failure.
    target.ivGroupIndicator = finder.findRequiredViewAsType(source, R.id.iv_group_indicator, "field 'ivGroupIndicator'", ImageView.class);
    target.tvGroupName = finder.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvDownloadNum = finder.findRequiredViewAsType(source, R.id.tv_download_num, "field 'tvDownloadNum'", TextView.class);
    target.ivTagSelected = finder.findRequiredViewAsType(source, R.id.iv_tag_selected, "field 'ivTagSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivGroupIndicator = null;
    target.tvGroupName = null;
    target.tvDownloadNum = null;
    target.ivTagSelected = null;

    this.target = null;
  }
}
