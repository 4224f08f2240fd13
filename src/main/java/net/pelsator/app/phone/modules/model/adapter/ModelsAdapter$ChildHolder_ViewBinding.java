/*
 * Fills the five view fields of a ModelsAdapter.ChildHolder from a row view and clears them again.
 * The constructor does every lookup at once through the Finder and keeps the target until unbind
 * nulls each field and drops the reference.
 */
package net.pelsator.app.phone.modules.model.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ModelsAdapter$ChildHolder_ViewBinding<T extends ModelsAdapter.ChildHolder> implements Unbinder {
  protected T target;

  public ModelsAdapter$ChildHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each view is looked up by layout id and expected class, and the quoted field name labels the
    // failure when a required view is absent.
    target.tvModelName = finder.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
    target.tvModelSize = finder.findRequiredViewAsType(source, R.id.tv_model_size, "field 'tvModelSize'", TextView.class);
    target.llModel = finder.findRequiredViewAsType(source, R.id.ll_model, "field 'llModel'", LinearLayout.class);
    target.tvIsDownload = finder.findRequiredViewAsType(source, R.id.tv_is_download, "field 'tvIsDownload'", TextView.class);
    target.ivModelSelected = finder.findRequiredViewAsType(source, R.id.iv_model_selected, "field 'ivModelSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvModelName = null;
    target.tvModelSize = null;
    target.llModel = null;
    target.tvIsDownload = null;
    target.ivModelSelected = null;

    this.target = null;
  }
}
