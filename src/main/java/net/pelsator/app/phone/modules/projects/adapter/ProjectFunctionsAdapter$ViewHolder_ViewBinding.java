/*
 * Finds the icon and name views of a function row and stores them in the holder. It keeps the
 * holder so that unbind can null both fields.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ProjectFunctionsAdapter$ViewHolder_ViewBinding<T extends ProjectFunctionsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ProjectFunctionsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.ivFounctionImg = finder.findRequiredViewAsType(source, R.id.iv_founction_img, "field 'ivFounctionImg'", ImageView.class);
    target.tvFounctionName = finder.findRequiredViewAsType(source, R.id.tv_founction_name, "field 'tvFounctionName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivFounctionImg = null;
    target.tvFounctionName = null;

    this.target = null;
  }
}
