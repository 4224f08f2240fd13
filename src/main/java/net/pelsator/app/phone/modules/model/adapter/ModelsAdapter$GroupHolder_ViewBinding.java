/*
 * Fills the four view fields of a ModelsAdapter.GroupHolder from a group row view and later clears
 * them. The constructor resolves them all through the Finder, and unbind nulls them and releases
 * the target.
 */
package net.pelsator.app.phone.modules.model.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ModelsAdapter$GroupHolder_ViewBinding<T extends ModelsAdapter.GroupHolder> implements Unbinder {
  protected T target;

  public ModelsAdapter$GroupHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups use the layout id plus the expected class, and the quoted field name labels the
    // failure if a required view is missing.
    target.ivGroupIndicator = finder.findRequiredViewAsType(source, R.id.iv_group_indicator, "field 'ivGroupIndicator'", ImageView.class);
    target.tvGroupName = finder.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvDownloadNum = finder.findRequiredViewAsType(source, R.id.tv_download_num, "field 'tvDownloadNum'", TextView.class);
    target.ivTagSelected = finder.findRequiredViewAsType(source, R.id.iv_tag_selected, "field 'ivTagSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGroupIndicator = null;
    target.tvGroupName = null;
    target.tvDownloadNum = null;
    target.ivTagSelected = null;

    this.target = null;
  }
}
