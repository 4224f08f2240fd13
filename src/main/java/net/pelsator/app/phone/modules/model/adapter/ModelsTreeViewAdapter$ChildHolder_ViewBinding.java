/*
 * Looks up each child-row view by id in the source and stores it in the matching ChildHolder
 * field. On unbind it sets those fields back to null so the holder stops referring to the row's
 * views. Each binding can be unbound only once.
 */
package net.pelsator.app.phone.modules.model.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ModelsTreeViewAdapter$ChildHolder_ViewBinding<T extends ModelsTreeViewAdapter.ChildHolder> implements Unbinder {
  protected T target;

  public ModelsTreeViewAdapter$ChildHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name appears in that error.
    target.tvModelName = finder.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
    target.tvModelSize = finder.findRequiredViewAsType(source, R.id.tv_model_size, "field 'tvModelSize'", TextView.class);
    target.llModel = finder.findRequiredViewAsType(source, R.id.ll_model, "field 'llModel'", LinearLayout.class);
    target.tvIsDownload = finder.findRequiredViewAsType(source, R.id.tv_is_download, "field 'tvIsDownload'", TextView.class);
    target.ivModelSelected = finder.findRequiredViewAsType(source, R.id.iv_model_selected, "field 'ivModelSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvModelName = null;
    target.tvModelSize = null;
    target.llModel = null;
    target.tvIsDownload = null;
    target.ivModelSelected = null;

    this.target = null;
  }
}
