/*
 * Finds the four group-row views by id in the source and stores them in GroupHolder's fields.
 * Unbind nulls those fields and drops the target, so a second unbind fails.
 */
package net.pelsator.app.phone.modules.model.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ModelsTreeViewAdapter$GroupHolder_ViewBinding<T extends ModelsTreeViewAdapter.GroupHolder> implements Unbinder {
  protected T target;

  public ModelsTreeViewAdapter$GroupHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the expected type. The quoted
    // field name is used in the message.
    target.ivGroupIndicator = finder.findRequiredViewAsType(source, R.id.iv_group_indicator, "field 'ivGroupIndicator'", ImageView.class);
    target.tvGroupName = finder.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvDownloadNum = finder.findRequiredViewAsType(source, R.id.tv_download_num, "field 'tvDownloadNum'", TextView.class);
    target.ivTagSelected = finder.findRequiredViewAsType(source, R.id.iv_tag_selected, "field 'ivTagSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target at the end is what makes a repeated unbind detectable here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGroupIndicator = null;
    target.tvGroupName = null;
    target.tvDownloadNum = null;
    target.ivTagSelected = null;

    this.target = null;
  }
}
